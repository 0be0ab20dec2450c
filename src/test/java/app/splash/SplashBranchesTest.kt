/*
 * Drives the splash screen's start-up steps under Robolectric and checks which event each step
 * emits. The first test runs the whole activity with the content server's port closed and no
 * installer recorded, then polls until a started activity appears. The other two build a created
 * splash and feed single steps through SplashFlowCoroutine, collecting the view model's eventFlow
 * around each call. All tests read and write the shared "config" preferences, so each one stores
 * the keys it relies on before it emits.
 */
package app.splash

import android.content.Intent
import android.os.Looper
import com.applovin.sdk.AppLovinSdkConfiguration
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity
import com.galdevik.pomni.wallpaper.screen.background.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer

/** The start-up branches: the installer gate (with the config download failing), consent, and the splash interstitial roll. */
@RunWith(RobolectricTestRunner::class)
class SplashBranchesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the application for the preferences again instead of keeping one
     * instance in a field.
     */
    private val config get() = app.getSharedPreferences("config", 0)

    /** A created, not yet started splash: its own collector is idle, so the test sees the step's next event. */
    private fun createdSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).create().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Subscribes before the step runs, on Dispatchers.Unconfined, so the collector starts at once
     * in the calling thread and misses no emission. Idling the main looper lets posted work emit
     * too. Cancelling afterwards ends the collector, so a later call sees only its own step's
     * events.
     */
    private fun eventsAfter(activity: SplashActivity, event: SplashEvent): List<SplashEvent> {
        val got = mutableListOf<SplashEvent>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { activity.viewModel.eventFlow.collect { got += it } }
        SplashFlowCoroutine(activity, null).invoke(event, null)
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        return got
    }

    @Test
    fun withTheServerDownTheDefaultInstallersRejectASideloadSoAdsGoOffAndTheMainScreenStillOpens() {
        // Starting the server and stopping it at once leaves the port closed, so the config
        // download fails.
        ContentServer.start(ContentServer.PORT).stop()
        // Records no initiating and no installing package for the app, which is how a sideloaded
        // install looks.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        var next: Intent? = null
        // Up to 200 rounds with a 50 ms sleep when nothing has started yet gives the background
        // download about ten seconds to fail and the flow time to reach the main screen.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(50); null }
            if (next != null) break
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue("the ad-enabled start turns safe mode on", config.getBoolean("safeMode", false))
        assertFalse("nothing was stored from the failed download", config.contains("adNetwork"))
    }

    @Test
    fun consentGoesHomeForAnotherNetworkOrConsentSettingAndAsksWhereConsentApplies() {
        val splash = createdSplash()
        // Ads are switched on, so each step's outcome turns on the consent inputs and not on safe
        // mode.
        splash.viewModel.adConfig.setSafeMode(false)
        // For the "admob" network the consent step goes straight to the main screen.
        assertEquals(listOf(SplashTarget.OPEN_MAIN), eventsAfter(splash, ConsentState("admob", listOf<String>())))

        // A stored "none" consent setting also sends the applovin network straight on.
        config.edit().putString("adConsent", "none").commit()
        assertEquals(listOf(SplashTarget.OPEN_MAIN), eventsAfter(splash, ConsentState("applovin", listOf("pomni"))))

        // A configuration whose consent dialog state is APPLIES makes the consent check ask for
        // the dialog.
        splash.sdkConfiguration = AppLovinSdkConfiguration { AppLovinSdkConfiguration.ConsentDialogState.APPLIES }
        assertEquals(listOf(SplashTarget.SHOW_CONSENT_DIALOG), eventsAfter(splash, SplashTarget.CHECK_CONSENT_STATE))
    }

    @Test
    fun theSplashInterstitialShowsOnlyWhenItsLimitIsAboveEveryRollAndAdsAreOn() {
        val splash = createdSplash()
        splash.viewModel.adConfig.setSafeMode(false)
        config.edit().putString("adInterstitialUnitId", "unit-1").commit()
        // A unit id is stored but the adInterstitialSplashRandomNum key is not, and that alone
        // keeps the interstitial from showing.
        assertEquals("a missing limit never shows it", listOf(SplashTarget.OPEN_MAIN), eventsAfter(splash, SplashTarget.CHECK_CONSENT_STATE))

        // With the limit at 101, which the test name treats as above every roll, the step emits an
        // AdInterstitialState carrying the stored unit id.
        config.edit().putInt("adInterstitialSplashRandomNum", 101).commit()
        assertEquals("unit-1", (eventsAfter(splash, SplashTarget.CHECK_CONSENT_STATE).single() as AdInterstitialState).unitId)

        // Safe mode on wins over a limit that would otherwise show the ad.
        splash.viewModel.adConfig.setSafeMode(true)
        assertEquals(listOf(SplashTarget.OPEN_MAIN), eventsAfter(splash, SplashTarget.CHECK_CONSENT_STATE))
    }
}
