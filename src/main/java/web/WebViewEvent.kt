package web

/** One-off events from WebViewModel to WebFragment. */
sealed class WebViewEvent {
    /** Asks WebFragment to request an in-app review. */
    object RequestReview : WebViewEvent()
}
