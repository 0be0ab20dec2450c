/*
 * Emits one BottomAdState, built from the view model's adConfig network, banner unit id and
 * keywords, into the given LiveData scope when safe mode is off and banners are enabled; otherwise
 * it emits nothing.
 */
package app.wallpaper.update

import androidx.lifecycle.LiveDataScope

import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel

internal class BannerStateEmitter(private val viewModel: WallpaperViewModel) {

    suspend operator fun invoke(receiver: LiveDataScope<BottomAdState>) {
        with(viewModel) {
            if (adConfig.isSafeMode == false && adConfig.adBannerEnabled) {
                receiver.emit(
                    BottomAdState(
                        adConfig.adNetwork,
                        adConfig.adBannerUnitId,
                        adConfig.adKeywords
                    )
                )
            }
        }
    }
}
