/*
 * Runs one of several follow-up actions for WallpaperFragment, chosen by a fixed mode, and is
 * handed out as a no-argument callback. invoke returns the fragment's NavController for mode 3 and
 * otherwise calls runAction and returns Unit. runAction either clears the fragment's interstitial
 * manager and launches a path emitter, records the last interstitial click time, or launches a
 * review request and shows a long toast. Launches use the view model scope, so they are cancelled
 * with the view model rather than with the fragment's view.
 */
package app.wallpaper.update;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback into WallpaperFragment. mode picks the action: the interstitial manager uses 0 for
 * hidden, 1 for show failed and 2 for clicked; 3 is the NavController lazy and 4 the options
 * sheet's "wallpaper applied".
 */
public final class FragmentCallback extends Lambda implements Function0 {

    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int mode;
    public final WallpaperFragment fragment;

    public FragmentCallback(WallpaperFragment wallpaperFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = wallpaperFragment;
    }

    /**
     * Modes 0 and 1 clear interstitialAdManager first, so a later OPEN_WALLPAPER runs WallpaperPathEmitter
     * instead of showing that ad again.
     */
    public final void runAction() {
        WallpaperFragment wallpaperFragment = this.fragment;
        switch (mode) {
            case 0:
                wallpaperFragment.interstitialAdManager = null;
                WallpaperViewModel viewModel = wallpaperFragment.getViewModel();
                // The emitter runs as a coroutine in the view model scope, so runAction returns
                // before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WallpaperPathEmitter(viewModel).invoke(continuation));
                break;
            case 1:
                wallpaperFragment.interstitialAdManager = null;
                WallpaperViewModel viewModel2 = wallpaperFragment.getViewModel();
                // Same as mode 0, except that ShowFailedPathEmitter runs in place of
                // WallpaperPathEmitter.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowFailedPathEmitter(viewModel2).invoke(continuation));
                break;
            case 2:
                WallpaperViewModel viewModel3 = wallpaperFragment.getViewModel();
                // Stores the current time in milliseconds since the epoch. The interstitial
                // manager is kept, so a later OPEN_WALLPAPER can still show it.
                viewModel3.adConfig.setAdInterstitialLastClick(new Date().getTime());
                break;
            default:
                // Reached by mode 4 through invoke and by any mode other than 0 to 2 called
                // directly, so mode 3 would also land here if runAction were called on its own.
                WallpaperViewModel viewModel4 = wallpaperFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReviewRequestEmitter(viewModel4).invoke(continuation));
                // The toast uses the fragment's context and string resources, so the fragment must
                // still be attached when this runs.
                Toast.makeText(wallpaperFragment.getContext(), wallpaperFragment.getString(R.string.wyljaqaoglhbpdoyrb), Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WallpaperFragment wallpaperFragment = this.fragment;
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
            case 3:
                // The only branch whose result is not Unit, which lets a lazy holder keep the
                // NavController it returns.
                return FragmentKt.findNavController(wallpaperFragment);
            default:
                runAction();
                return unit;
        }
    }
}
