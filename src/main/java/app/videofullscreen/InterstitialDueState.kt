package app.videofullscreen

/**
 * The video screen's "load the interstitial" event, with the ad network, interstitial unit id and
 * keywords for VideoFullscreenActivity's InterstitialAdManager.
 */
class InterstitialDueState(val adNetwork: String, val unitId: String, val keywords: List<String>)
