package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;

import java.util.Map;

import app.config.PageItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one ad container for a placeholder, stores it in results under placeholderId, registers
 * its helper on the fragment, then starts loading.
 */
public final class AdBannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String adType;
    public final PageFragment fragment;
    public final PageItem config;
    public final String adUnitId;
    public final Map results;
    public final String placeholderId;

    public AdBannerLoader(String str, PageFragment pageFragment, PageItem pageItem, String str2, Map map, String str3, Continuation continuation) {
        super(2, continuation);
        this.adType = str;
        this.fragment = pageFragment;
        this.config = pageItem;
        this.adUnitId = str2;
        this.results = map;
        this.placeholderId = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdBannerLoader(adType, fragment, config, adUnitId, results, placeholderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdBannerLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String type = adType;
        int hashCode = type.hashCode();
        String id = placeholderId;
        Map map = results;
        PageItem item = config;
        PageFragment pageFragment = fragment;
        // Switches on String.hashCode and then confirms with equals, because two different strings
        // can share a hash.
        switch (hashCode) {
            case 727690802:
                if (type.equals("MREC_ADAPTIVE")) {
                    // Containers use the fragment's context rather than its view, so they are
                    // created even while the fragment view is not attached.
                    FrameLayout frameLayout2 = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper adaptiveHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper(pageFragment.requireActivity(), frameLayout2, item.adNetwork, adUnitId, "MREC_ADAPTIVE", item.keywords);
                    // Stored before load() so the container is in results even if loading fails or
                    // completes later.
                    map.put(id, frameLayout2);
                    // The fragment keeps every helper in adHelpers; helpers are only added here,
                    // never removed.
                    pageFragment.adHelpers.add(adaptiveHelper);
                    adaptiveHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 1683199679:
                if (type.equals("NATIVE_SMALL")) {
                    FrameLayout frameLayout3 = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager smallHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager(pageFragment.requireActivity(), frameLayout3, item.adNetwork, adUnitId, "SMALL", item.keywords);
                    map.put(id, frameLayout3);
                    pageFragment.adHelpers.add(smallHelper);
                    smallHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 1951953708:
                if (type.equals("BANNER")) {
                    Context context = pageFragment.requireContext();
                    FrameLayout frameLayout5 = new FrameLayout(context);
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper bannerHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper(frameLayout5, pageFragment.requireActivity(), item.adNetwork, adUnitId, item.keywords);
                    map.put(id, frameLayout5);
                    pageFragment.adHelpers.add(bannerHelper);
                    bannerHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 2374915:
                if (type.equals("MREC")) {
                    FrameLayout frameLayout6 = new FrameLayout(pageFragment.requireContext());
                    // Plain MREC uses the helper constructor taking container first and no size
                    // string, unlike MREC_ADAPTIVE.
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper mrecHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper(frameLayout6, pageFragment.requireActivity(), item.adNetwork, adUnitId, item.keywords);
                    map.put(id, frameLayout6);
                    pageFragment.adHelpers.add(mrecHelper);
                    mrecHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 460506269:
                if (type.equals("NATIVE_MEDIUM")) {
                    FrameLayout frameLayout7 = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager mediumHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager(pageFragment.requireActivity(), frameLayout7, item.adNetwork, adUnitId, "MEDIUM", item.keywords);
                    map.put(id, frameLayout7);
                    pageFragment.adHelpers.add(mediumHelper);
                    mediumHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            default:
                map.put(id, (Object) null);
                break;
        }
        return Unit.INSTANCE;
    }
}
