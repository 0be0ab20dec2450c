/*
 * Yields root itself first, then, only if it is a ViewGroup, all its descendants in depth-first
 * pre-order.
 */
package app.view.walk

import android.view.View
import android.view.ViewGroup

internal class ViewTreeSearch(private val root: View) {
    suspend fun SequenceScope<View>.search() {
        yield(root)
        if (root is ViewGroup) yieldAll(sequence<View> { with(ViewGroupWalker(root)) { walk() } })
    }
}
