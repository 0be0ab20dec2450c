package app.music.coroutines;

import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicViewModel;

import app.common.BaseSupplier;
import app.functions.Supplier;
import app.lang.Unit;
import app.lifecycle.KtxHelpers;

/**
 * Modes 0 and 1 clear the fragment's ad manager and launch a playback job, then return Unit. Any
 * other mode returns KtxHelpers.ownerOf(fragment).
 */
public final class MusicFragmentCallback2 extends BaseSupplier implements Supplier {
    public final int mode;
    public final MusicFragment fragment;

    public MusicFragmentCallback2(MusicFragment musicFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = musicFragment;
    }

    public final void launchMusicJob() {
        // Mode 0 launches PlaybackPauser. Every other mode, including 1, launches PlaybackStopper.
        switch (this.mode) {
            case 0:
                MusicFragment musicFragment = this.fragment;
                // Clearing the manager first sends a later retry event down the no-ad path.
                musicFragment.interstitialAdManager = null;
                MusicViewModel viewModel = musicFragment.getViewModel();

                com.bumptech.glide.e_2.Y(KtxHelpers.viewModelScope(viewModel), null, 0, new PlaybackPauser(viewModel, null), 3);
                break;
            default:
                MusicFragment targetFragment = this.fragment;
                targetFragment.interstitialAdManager = null;
                MusicViewModel viewModel1 = targetFragment.getViewModel();

                com.bumptech.glide.e_2.Y(KtxHelpers.viewModelScope(viewModel1), null, 0, new PlaybackStopper(viewModel1, null), 3);
        }
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                this.launchMusicJob();
                return unit;
            case 1:
                this.launchMusicJob();
                return unit;
            default:
                return KtxHelpers.ownerOf(fragment);
        }
    }
}
