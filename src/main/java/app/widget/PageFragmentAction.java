package app.widget;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import java.util.Date;

import basics.UnitValue;
import callables.Supplier;
import ktx.Extensions;
import runtime.BaseSupplier;

/**
 * One action class for three interstitial callbacks, picked by mode: 0 dismissed, 1 load failed, 2
 * shown.
 */
public final class PageFragmentAction extends BaseSupplier implements Supplier {

    public final int mode;
    public final PageFragment fragment;

    public PageFragmentAction(PageFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void runAction() {
        int mode = this.mode;
        final PageFragment pageFragment = this.fragment;
        switch (mode) {
            // Mode 0 drops the fragment's interstitial reference before reloading, so the next
            // EMPTY event reloads instead of reshowing a used ad.
            case 0:
                pageFragment.interstitialHelper = null;
                final PageViewModel reloadModel = pageFragment.getViewModel();
                com.bumptech.glide.e_2.Y(Extensions.scopeOf(reloadModel), null, 0, new PageViewModelReload(reloadModel, null), 3);
                break;
            // Mode 1 also clears the helper, then refreshes through ViewModelRefreshJob, which in
            // turn launches PageLoadJob.
            case 1:
                pageFragment.interstitialHelper = null;
                final PageViewModel refreshModel = pageFragment.getViewModel();
                com.bumptech.glide.e_2.Y(Extensions.scopeOf(refreshModel), null, 0, new ViewModelRefreshJob(refreshModel, null), 3);
                break;
            // Modes other than 0 and 1 record the current wall-clock time in milliseconds as when
            // an ad was last shown.
            default:
                int flags = PageFragment.FLAGS;
                final PageViewModel timedModel = pageFragment.getViewModel();
                long time = new Date().getTime();
                timedModel.lastAdShownTime.update(time);
                break;
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        // Modes 0 to 2 run the action and return the unit value; any other mode returns the
        // fragment's owner instead.
        switch (mode) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                PageFragment pageFragment = this.fragment;
                return Extensions.ownerOf(pageFragment);
        }
    }
}
