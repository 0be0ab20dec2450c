/*
 * Chooses the step after the splash: a skip goes to the consent dialog; otherwise a random roll
 * against a stored limit picks an interstitial ad or Home.
 */
package app.splash

import android.content.Context
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.SplashInterstitialCheck(adSplashSkip: Boolean) {
    if (adSplashSkip) {

        eventFlow.emit(
            SplashEvent.ConsentDialog
        )
    } else {
        // With the default of -1, no roll falls below the limit, so Home follows.
        val limit =
            adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getInt("adInterstitialSplashRandomNum", -1)
        // The ad is shown when a roll in 0..100 falls below the configured limit
        val roll = (0..100).random()
        // Example: a limit of 30 shows the ad on 30 of 101 rolls (0..29), and safe mode blocks it
        // at any limit.
        val showInterstitial = !(adConfig.isSafeMode() || roll >= limit)

        if (showInterstitial) {
            eventFlow.emit(
                SplashEvent.Ad(
                    adConfig.getAdNetwork(),
                    adConfig.getAdInterstitialUnitId(),
                    adConfig.getAdKeywords()
                )
            )
        } else {
            eventFlow.emit(
                SplashEvent.Home
            )
        }


    }
}
