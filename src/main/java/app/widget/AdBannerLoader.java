/*
 * Coroutine block that maps an ad type string to a helper class and size. MREC_ADAPTIVE and MREC
 * both use MrecAdHelper through different constructors, NATIVE_SMALL and NATIVE_MEDIUM share
 * NativeAdManager with a SMALL or MEDIUM label, and BANNER uses BannerAdHelper. Every helper gets
 * the new container, the hosting activity, the page's ad network, the unit id and the page's
 * keywords. invoke runs the body straight away on a fresh copy made by create, and the body never
 * suspends.
 */
package app.widget;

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
 * Builds one ad container for a placeholder, stores it in adViewList under placeholderId, registers
 * its helper on the fragment, then starts loading.
 */
public final class AdBannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String adType;
    public final PageFragment fragment;
    public final PageItem page;
    public final String adUnitId;
    /**
     * Map from placeholder id to container, supplied by the caller. Each run writes one entry for
     * placeholderId, either a FrameLayout or null, and that entry replaces any earlier one for the
     * same id.
     */
    public final Map adViewList;
    public final String placeholderId;

    public AdBannerLoader(String adType, PageFragment fragment, PageItem page, String adUnitId, Map adViewList, String placeholderId, Continuation continuation) {
        super(2, continuation);
        this.adType = adType;
        this.fragment = fragment;
        this.page = page;
        this.adUnitId = adUnitId;
        this.adViewList = adViewList;
        this.placeholderId = placeholderId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured field into a new instance, so each invocation runs on its
        // own state. The scope argument is not kept.
        return new AdBannerLoader(adType, fragment, page, adUnitId, adViewList, placeholderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdBannerLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure result; otherwise the resumed value is
        // not used.
        ResultKt.throwOnFailure(obj);
        String type = adType;
        // The switch selects a case by the type string's hashCode and then confirms it with
        // equals. A different string that happens to share a case's hash fails that check and
        // falls to that case's null entry, just like the default.
        int hashCode = type.hashCode();
        String id = placeholderId;
        Map adViewList = this.adViewList;
        PageItem item = page;
        PageFragment pageFragment = fragment;
        switch (hashCode) {
            case 727690802:
                if (type.equals("MREC_ADAPTIVE")) {
                    // Containers use the fragment's context rather than its view, so they are
                    // created even while the fragment view is not attached.
                    FrameLayout container = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper adaptiveHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper(pageFragment.requireActivity(), container, item.adNetwork, adUnitId, "MREC_ADAPTIVE", item.keywords);
                    // Stored before load() so the container is in adViewList even if loading fails or
                    // completes later.
                    adViewList.put(id, container);
                    pageFragment.adHelpers.add(adaptiveHelper);
                    // The helper is registered before load, so adHelpers already holds it even if
                    // load throws.
                    adaptiveHelper.load();
                    break;
                }
                // Storing null still gives the placeholder an entry, but with no ad view in it.
                adViewList.put(id, null);
                break;
            case 1683199679:
                if (type.equals("NATIVE_SMALL")) {
                    FrameLayout container = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager smallHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager(pageFragment.requireActivity(), container, item.adNetwork, adUnitId, "SMALL", item.keywords);
                    adViewList.put(id, container);
                    pageFragment.adHelpers.add(smallHelper);
                    smallHelper.load();
                    break;
                }
                adViewList.put(id, null);
                break;
            case 1951953708:
                if (type.equals("BANNER")) {
                    FrameLayout container = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper bannerHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper(container, pageFragment.requireActivity(), item.adNetwork, adUnitId, item.keywords);
                    adViewList.put(id, container);
                    pageFragment.adHelpers.add(bannerHelper);
                    bannerHelper.load();
                    break;
                }
                adViewList.put(id, null);
                break;
            case 2374915:
                if (type.equals("MREC")) {
                    FrameLayout container = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper mrecHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.MrecAdHelper(container, pageFragment.requireActivity(), item.adNetwork, adUnitId, item.keywords);
                    adViewList.put(id, container);
                    pageFragment.adHelpers.add(mrecHelper);
                    mrecHelper.load();
                    break;
                }
                adViewList.put(id, null);
                break;
            case 460506269:
                if (type.equals("NATIVE_MEDIUM")) {
                    FrameLayout container = new FrameLayout(pageFragment.requireContext());
                    final com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager mediumHelper = new com.galdevik.pomni.wallpaper.screen.background.helpers.NativeAdManager(pageFragment.requireActivity(), container, item.adNetwork, adUnitId, "MEDIUM", item.keywords);
                    adViewList.put(id, container);
                    pageFragment.adHelpers.add(mediumHelper);
                    mediumHelper.load();
                    break;
                }
                adViewList.put(id, null);
                break;
            default:
                // Any type other than the five handled strings maps placeholderId to null, and no
                // helper is created for it.
                adViewList.put(id, null);
                break;
        }
        // The block finishes as soon as the chosen helper's load call returns.
        return Unit.INSTANCE;
    }
}
