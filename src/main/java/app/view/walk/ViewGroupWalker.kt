/*
 * Lazily yields every descendant of root in depth-first pre-order: each child, then that child's
 * whole subtree through a nested walker, before its next sibling.
 */
package app.view.walk

import android.view.View
import android.view.ViewGroup

internal class ViewGroupWalker(private val root: ViewGroup) {
    suspend fun SequenceScope<View>.walk() {
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            yield(child)
            if (child is ViewGroup) yieldAll(sequence<View> { with(ViewGroupWalker(child)) { walk() } })
        }
    }
}
