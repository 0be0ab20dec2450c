/*
 * Lets the music fragment's ad callbacks and navigation share one class, chosen by mode. Modes 0
 * and 1 both null the fragment's interstitialAdManager before launching, so the used ad is no
 * longer held. The job then runs in the view model's scope, so it outlives the fragment's view and
 * stops only when the view model is cleared.
 */
package app.music.coroutines;

import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Modes 0 and 1 clear the fragment's ad manager and launch a playback job, then return Unit. Any
 * other mode returns the fragment's NavController.
 */
public final class MusicFragmentAction extends Lambda implements Function0 {
    public final int mode;
    public final MusicFragment fragment;

    /**
     * The arguments are the fragment, then the mode; super(0) gives the Lambda an arity of zero.
     */
    public MusicFragmentAction(MusicFragment musicFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = musicFragment;
    }

    /**
     * invoke calls this only for modes 0 and 1. Called directly with any other mode, it takes the
     * default branch.
     */
    public final void launchMusicJob() {
        // Mode 0 launches AfterInterstitialFailed. Every other mode, including 1, launches AfterInterstitialHidden.
        switch (this.mode) {
            case 0:
                MusicFragment musicFragment = this.fragment;
                musicFragment.interstitialAdManager = null;
                MusicViewModel viewModel = musicFragment.getViewModel();

                // launch returns at once, so the review, interstitial and track steps run after
                // this method has returned.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AfterInterstitialFailed(viewModel).execute(continuation));
                break;
            default:
                MusicFragment targetFragment = this.fragment;
                targetFragment.interstitialAdManager = null;
                MusicViewModel viewModel1 = targetFragment.getViewModel();

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AfterInterstitialHidden(viewModel1).execute(continuation));
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                this.launchMusicJob();
                return unit;
            case 1:
                this.launchMusicJob();
                return unit;
            default:
                // findNavController throws IllegalStateException when the fragment has no
                // NavController.
                return FragmentKt.findNavController(fragment);
        }
    }
}
