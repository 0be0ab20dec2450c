/*
 * Picks the splash screen's next step: outside safe mode, a stored adConsent of "applovin" (also
 * the default when unset) emits Consent, and any other value or safe mode emits Home.
 */
package app.splash

import android.content.Context
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashConsentCheck() {

    if (!adConfig.isSafeMode()) {
        val consent = adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("adConsent", "applovin")

        // A null from getString counts as empty, so it leads to Home.
        if ((consent ?: "") == "applovin") {
            eventFlow.emit(
                SplashEvent.Consent
            )
        } else {
            eventFlow.emit(
                SplashEvent.Home
            )
        }
    } else {
        eventFlow.emit(
            SplashEvent.Home
        )
    }
}
