/*
 * Asks a responder node's into-view parent, taken from the modifier local or else the node's
 * default parent, to bring the rectangle from block into view.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect

import kotlinx.coroutines.CoroutineScope

import app.node.readModifierLocal

class RequesterDispatchAction(
    private val node: ResponderNode,
    private val block: () -> Rect?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val child: IntoViewChild = node
        val parent = readModifierLocal(child, localIntoViewParent) ?: child.defaultParent
        // Does nothing when the node has no attached coordinates.
        val coordinates = child.attachedCoordinates() ?: return
        parent.bringChildIntoView(coordinates, block)
    }

}
