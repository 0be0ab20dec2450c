/*
 * Scrolls a responder so that a node's rectangle becomes visible, suspending the caller until its
 * scroll request is done or cancelled. The invoke method first checks whether any scroll is
 * needed. If one is, it wraps a bounds lambda and the caller's continuation in a ScrollRequest and
 * inserts it into the scroller's request queue, keeping nested rectangles after the ones that
 * contain them. It starts the scroller's animation if none is running. Queued requests that
 * overlap badly with the new one are cancelled, and a cancelled caller removes its own request.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import app.scroll.ContentScroller
import app.scroll.ScrollRequest

class BringIntoViewAction(
    private val node: ResponderNode,
    private val coordinates: LayoutCoordinates,
    private val rectProvider: () -> Rect?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val responder = node.responder
        // The lambda recomputes the rectangle on each call, so the queue always sees current
        // layout rather than a snapshot.
        val boundsProvider: () -> Rect? = { node.rectInParent(coordinates, rectProvider) }
        // The responder must be a ContentScroller, or this cast throws ClassCastException.
        val scroller = responder as ContentScroller
        val rect = boundsProvider()
        // A null rectangle, or a zero scroll offset (already fully visible), returns at once
        // without suspending or queueing.
        if (rect != null && scroller.scrollOffsetFor(rect, scroller.viewportSize) != Offset.Zero) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = ScrollRequest(boundsProvider, continuation)
                val queue = scroller.requestQueue
                // The bounds are read again here. If the node lost its bounds in the meantime, the
                // caller resumes immediately and nothing is queued.
                val currentBounds = boundsProvider()
                val enqueued: Boolean
                if (currentBounds == null) {
                    continuation.resume(Unit)
                    enqueued = false
                } else {
                    // Without this, a cancelled caller would leave its request in the queue.
                    continuation.invokeOnCancellation { queue.requests.remove(request) }
                    val requests = queue.requests
                    enqueued = run {
                        // Scans from the end of the list back towards index 0, stopping at the
                        // first queued rectangle that fully contains the new one.
                        for (index in requests.indices.reversed()) {
                            val existingBounds = requests[index].currentBounds()
                            if (existingBounds != null) {
                                val intersection = currentBounds.intersect(existingBounds)
                                // The new request lies inside an existing one: queue it right after that one.
                                if (intersection == currentBounds) {
                                    requests.add(index + 1, request)
                                    return@run true
                                }
                                // The existing rectangle is neither a container of the new one nor
                                // inside it. For example, existing (0,0,10,10) and new (5,5,20,20)
                                // intersect in (5,5,10,10), which matches neither. If the new
                                // rectangle was (0,0,20,20), the intersection would equal the
                                // existing one and the scan would just continue.
                                if (intersection != existingBounds) {
                                    val cause = CancellationException(
                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                    )
                                    // Cancels this request and every request queued after it, all
                                    // with the same cause.
                                    for (i in requests.size - 1 downTo index) {
                                        requests[i].continuation.cancel(cause)
                                    }
                                }
                            }
                        }
                        // No queued rectangle contains the new one, so it goes to the front.
                        requests.add(0, request)
                        true
                    }
                }
                // An animation is launched only when one isn't already running.
                if (enqueued && !scroller.isAnimationRunning) {
                    scroller.launchAnimation()
                }
            }
        }
    }
}
