/*
 * Emits SplashEvent.Home, the SplashTarget.OPEN_MAIN constant, with no other step.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashInterstitialShowFailed() {
    eventFlow.emit(
        SplashEvent.Home
    )
}
