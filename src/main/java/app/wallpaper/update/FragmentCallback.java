package app.wallpaper.update;

import android.widget.Toast;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperFragment;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel;

import java.util.Date;

import core.Unit;
import functions.Supplier;
import ktx.KtxUtils;
import lambdas.BaseSupplier;

/**
 * Callback into WallpaperFragment. mode picks the action, and the interstitial manager uses 0 for
 * loaded, 1 for load failed and 2 for clicked.
 */
public final class FragmentCallback extends BaseSupplier implements Supplier {

    public final int mode;
    public final WallpaperFragment fragment;

    public FragmentCallback(WallpaperFragment wallpaperFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = wallpaperFragment;
    }

    /**
     * Modes 0 and 1 clear interstitialAdManager first, so a later REFRESH runs SettingsEmitter
     * instead of showing that ad again.
     */
    public final void runAction() {
        final int i = mode;
        WallpaperFragment wallpaperFragment = this.fragment;
        switch (i) {
            case 0:
                wallpaperFragment.interstitialAdManager = null;
                WallpaperViewModel viewModel = wallpaperFragment.getViewModel();
                com.bumptech.glide.e_2.Y(KtxUtils.viewModelScope(viewModel), null, 0, new SettingsEmitter(viewModel, null), 3);
                break;
            case 1:
                wallpaperFragment.interstitialAdManager = null;
                WallpaperViewModel viewModel2 = wallpaperFragment.getViewModel();
                com.bumptech.glide.e_2.Y(KtxUtils.viewModelScope(viewModel2), null, 0, new PrefsEmitter(viewModel2, null), 3);
                break;
            case 2:
                int i2 = WallpaperFragment.DEFAULT_INDEX;
                WallpaperViewModel viewModel3 = wallpaperFragment.getViewModel();
                // Records the click time in milliseconds since the epoch.
                viewModel3.adClickTime.l(new Date().getTime());
                break;
            default:
                int i3 = WallpaperFragment.DEFAULT_INDEX;
                WallpaperViewModel viewModel4 = wallpaperFragment.getViewModel();
                // Reached for modes above 2 except 3, which invoke handles without runAction.
                com.bumptech.glide.e_2.Y(KtxUtils.viewModelScope(viewModel4), null, 0, new StartAdEmitter(viewModel4, null), 3);
                Toast.makeText(wallpaperFragment.j(), wallpaperFragment.o(R.string.wyljaqaoglhbpdoyrb), 1).show();
                break;
        }
    }

    @Override
    public final Object invoke() {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        WallpaperFragment wallpaperFragment = this.fragment;
        switch (i) {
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
                // Mode 3 returns the NavController lookup result instead of Unit and skips
                // runAction.
                return KtxUtils.findNavController(wallpaperFragment);
            default:
                runAction();
                return unit;
        }
    }
}
