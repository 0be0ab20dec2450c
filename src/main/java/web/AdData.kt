package web

/** The bottom banner's parameters: the ad network, the banner unit id and the keywords. */
data class AdData(val adNetwork: String, val unitId: String, val keywords: List<String>)
