/*
 * Emits SplashEvent.Home, resolving to SplashTarget.OPEN_MAIN, and does nothing else.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashSkipSdk() {
    eventFlow.emit(
        SplashEvent.Home
    )
}
