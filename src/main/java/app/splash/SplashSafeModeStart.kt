/*
 * Sets safe mode in the ad config before emitting SplashEvent.Home, so the flag is already stored.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashSafeModeStart() {
    adConfig.setSafeMode(true)

    eventFlow.emit(
        SplashEvent.Home
    )
}
