/*
 * Tracks the RequesterNodes registered with one requester and, on request, asks each attached
 * node's into-view parent to bring it into view.
 */
package app.bringintoview

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

import app.node.readModifierLocal

class BringIntoViewRequesterImpl {

    val pendingResponders: MutableVector<RequesterNode> = mutableVectorOf()

    /**
     * Visits the nodes in list order. For each one that is attached, the rectangle is localRect
     * or, when that is null, the node's full size placed at the origin, for example a 100x40 node
     * gives Rect(0,0,100,40).
     */
    suspend fun bringIntoView(localRect: Rect?) {
        val children = pendingResponders
        // The size is read once, and do-while runs only when it is above zero.
        val size = children.size
        if (size > 0) {
            var index = 0
            do {
                val child = children[index]
                // A parent provided through the modifier local wins over the node's default one.
                val parent = readModifierLocal(child, localIntoViewParent) ?: child.defaultParent
                val coordinates = child.attachedCoordinates()
                // Detached nodes are skipped.
                if (coordinates != null) {
                    parent.bringChildIntoView(coordinates) {
                        localRect ?: child.attachedCoordinates()?.size?.toSize()?.toRect()
                    }
                }
                index++
            } while (index < size)
        }
    }
}
