package web

/** The bottom banner's parameters: adTitle is the ad network, adUrl the banner unit id, adList the keywords. */
data class AdData(val adTitle: String, val adUrl: String, val adList: List<String>)
