package app.widget;

import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageViewModel;

import java.util.Date;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One action class for three interstitial callbacks, picked by mode: 0 dismissed, 1 load failed, 2
 * clicked; any other mode is the fragment's lazy NavController.
 */
public final class PageFragmentAction extends Lambda implements Function0 {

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
            // SHOW_INTERSTITIAL event reloads instead of reshowing a used ad.
            case 0:
                pageFragment.interstitialHelper = null;
                final PageViewModel hiddenModel = pageFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(hiddenModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingActionJob(hiddenModel, null));
                break;
            // Mode 1 also clears the helper, then runs FailedAdPendingActionJob, which in
            // turn launches PageActionLauncher.
            case 1:
                pageFragment.interstitialHelper = null;
                final PageViewModel failedModel = pageFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(failedModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailedAdPendingActionJob(failedModel, null));
                break;
            // Modes other than 0 and 1 record the current wall-clock time in milliseconds as when
            // an ad was last shown.
            default:
                final PageViewModel timedModel = pageFragment.getViewModel();
                long time = new Date().getTime();
                timedModel.adConfig.setAdInterstitialLastClick(time);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Modes 0 to 2 run the action and return the unit value; any other mode returns the
        // fragment's NavController instead.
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
                return FragmentKt.findNavController(pageFragment);
        }
    }
}
