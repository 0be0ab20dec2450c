package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;

import java.util.Map;

import basics.UnitValue;
import callables.PairFunction;
import app.config.PageItem;
import continuation.Completion;
import scopes.TaskScope;
import suspending.SuspendBlock;

/**
 * Builds one ad container for a placeholder, stores it in results under placeholderId, registers
 * its helper on the fragment, then starts loading.
 */
public final class AdBannerLoader extends SuspendBlock implements PairFunction {

    public final String adType;
    public final PageFragment fragment;
    public final PageItem config;
    public final String adUnitId;
    public final Map results;
    public final String placeholderId;

    public AdBannerLoader(String str, PageFragment pageFragment, PageItem pageItem, String str2, Map map, String str3, Completion continuation) {
        super(2, continuation);
        this.adType = str;
        this.fragment = pageFragment;
        this.config = pageItem;
        this.adUnitId = str2;
        this.results = map;
        this.placeholderId = str3;
    }

    @Override
    public final Completion create(Object obj, Completion continuation) {
        return new AdBannerLoader(adType, fragment, config, adUnitId, results, placeholderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdBannerLoader) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.s0(obj);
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
                    // Containers use the context from R() rather than the fragment, so they are
                    // created even while the fragment view is not attached.
                    FrameLayout frameLayout2 = new FrameLayout(com.galdevik.pomni.wallpaper.screen.background.R());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper adaptiveHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper(pageFragment.P(), frameLayout2, item.adNetwork, adUnitId, "MREC_ADAPTIVE", item.keywords);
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
                    FrameLayout frameLayout3 = new FrameLayout(com.galdevik.pomni.wallpaper.screen.background.R());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdHelper smallHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdHelper(pageFragment.P(), frameLayout3, item.adNetwork, adUnitId, "SMALL", item.keywords);
                    map.put(id, frameLayout3);
                    pageFragment.adHelpers.add(smallHelper);
                    smallHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 1951953708:
                if (type.equals("BANNER")) {
                    Context context = com.galdevik.pomni.wallpaper.screen.background.R();
                    FrameLayout frameLayout5 = new FrameLayout(context);
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper bannerHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper(frameLayout5, pageFragment.P(), item.adNetwork, adUnitId, item.keywords);
                    map.put(id, frameLayout5);
                    pageFragment.adHelpers.add(bannerHelper);
                    bannerHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 2374915:
                if (type.equals("MREC")) {
                    FrameLayout frameLayout6 = new FrameLayout(com.galdevik.pomni.wallpaper.screen.background.R());
                    // Plain MREC uses the helper constructor taking container first and no size
                    // string, unlike MREC_ADAPTIVE.
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper mrecHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper(frameLayout6, pageFragment.P(), item.adNetwork, adUnitId, item.keywords);
                    map.put(id, frameLayout6);
                    pageFragment.adHelpers.add(mrecHelper);
                    mrecHelper.load();
                    break;
                }
                map.put(id, (Object) null);
                break;
            case 460506269:
                if (type.equals("NATIVE_MEDIUM")) {
                    FrameLayout frameLayout7 = new FrameLayout(com.galdevik.pomni.wallpaper.screen.background.R());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdHelper mediumHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdHelper(pageFragment.P(), frameLayout7, item.adNetwork, adUnitId, "MEDIUM", item.keywords);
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
        return UnitValue.INSTANCE;
    }
}
