/*
 * Asks the splash screen to request consent with adConfig's network and keywords, or sends it
 * straight to Home in safe mode.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashConsentRequest() {
    if (!adConfig.isSafeMode()) {
        eventFlow.emit(
            SplashEvent.ConsentRequest(
                adConfig.getAdNetwork(),
                adConfig.getAdKeywords()
            )
        )
    } else {
        eventFlow.emit(SplashEvent.Home)
    }
}
