/*
 * Emits SplashEvent.Consent, which resolves to SplashTarget.CHECK_CONSENT_STATE.
 */
package app.splash

import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashConsentDialogDismissed() {
    eventFlow.emit(
        SplashEvent.Consent
    )
}
