package app.splash

/**
 * One splash step for SplashFlowCoroutine. The Kotlin steps name the events SplashEvent.Start,
 * .Home, .ConsentRequest(...) and so on; these are the Java subtypes the handler matches: the
 * SplashTarget constants, ConsentState, AdInterstitialState and InstallSourceList.
 */
abstract class SplashEvent {
    companion object {
        /**
         * Each getter returns the SplashTarget constant on every read; nothing is cached here.
         */
        val Start: SplashEvent get() = SplashTarget.REQUEST_UPDATE_INFO
        val Install: SplashEvent get() = SplashTarget.START_UPDATE
        val Home: SplashEvent get() = SplashTarget.OPEN_MAIN
        val Consent: SplashEvent get() = SplashTarget.CHECK_CONSENT_STATE
        val ConsentDialog: SplashEvent get() = SplashTarget.SHOW_CONSENT_DIALOG

        /**
         * Each call builds a new ConsentState, so two identical requests give distinct objects.
         */
        fun ConsentRequest(adNetwork: String, adKeywords: List<String>): SplashEvent = ConsentState(adNetwork, adKeywords)

        fun Ad(adNetwork: String, interstitialUnitId: String, adKeywords: List<String>): SplashEvent =
            AdInterstitialState(adNetwork, interstitialUnitId, adKeywords)

        /**
         * Without the package prefix the name would refer to this function, so the call would
         * recurse.
         */
        fun InstallSourceList(allowedInstallers: List<String>): SplashEvent = app.splash.InstallSourceList(allowedInstallers)
    }
}
