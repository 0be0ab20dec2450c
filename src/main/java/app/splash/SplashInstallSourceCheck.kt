package app.splash

import android.content.Context
import app.config.ConfigLoader
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs ConfigLoader off the main thread and waits for it, so the preference read below sees
 * whatever it stored. A failed download leaves the stored (or default) values in place.
 */
internal suspend fun SplashViewModel.SplashInstallSourceCheck() {
    withContext(Dispatchers.IO) {
        ConfigLoader(adConfig).load()
    }

    // A missing or null entry falls back to the two default package names; entries are split on
    // commas without trimming.
    eventFlow.emit(
        SplashEvent.InstallSourceList(
            (adConfig.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString(
                    "validInstallSource",
                    "com.android.vending,com.google.android.feedback"
                ) ?: "com.android.vending,com.google.android.feedback").split(",")
        )
    )
}
