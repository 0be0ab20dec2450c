/*
 * Emits SplashEvent.Start, which resolves to SplashTarget.REQUEST_UPDATE_INFO.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashStart() {
    eventFlow.emit(SplashEvent.Start)
}
