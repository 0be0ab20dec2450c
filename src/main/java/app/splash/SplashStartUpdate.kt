/*
 * Emits SplashEvent.Install, which resolves to SplashTarget.START_UPDATE.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashStartUpdate() {
    eventFlow.emit(
        SplashEvent.Install
    )
}
