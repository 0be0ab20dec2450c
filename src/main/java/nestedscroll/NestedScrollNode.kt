package nestedscroll

import geometry.Offset
import kotlinx.coroutines.CoroutineScope
import modifier.ModifierLocalModifierNode
import modifier.SingleLocalMap
import ui.Modifier
import unit.Velocity

class NestedScrollNode(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(), ModifierLocalModifierNode, NestedScrollConnection {

    var nextConnection: NestedScrollConnection = connection

    override val providedValues
        get() = scopeHolder

    // provides this node to its children under ModifierLocalNestedScroll
    val scopeHolder = SingleLocalMap(ModifierLocalNestedScroll).apply {
        // The map must use the same key that parentConnection and findParentNode read, or children
        // would never find this node.
        check(ModifierLocalNestedScroll === key)
        state.value = this@NestedScrollNode
    }

    var delegate: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    override fun onAttach() {
        delegate.parent = this
        delegate.launchHandler = { getCoroutineScope() }
        delegate.scope = coroutineScope
    }

    override fun onDetach() {
        // The dispatcher may since have been attached to another node; only clear parent if this
        // node still owns it.
        if (delegate.parent === this) {
            delegate.parent = null
        }
    }

    override fun onPreScroll(
        source: Int,
        available: Offset
    ): Offset {
        // Pre phase runs parent first and this connection gets only the remainder. Example:
        // available 10, parent takes 4, connection sees 6.
        val parentConsumed = parentConnection?.onPreScroll(source, available) ?: Offset.Zero
        val thisConsumed = nextConnection.onPreScroll(
            source,
            // subtract what was consumed by the parent node
            available - parentConsumed
        )
        return parentConsumed + thisConsumed
    }

    override fun onPostScroll(
        source: Int,
        consumed: Offset,
        available: Offset
    ): Offset {
        // Post phase runs in reverse order. Example: consumed 2, available 8, this takes 3, so the
        // parent sees consumed 5 and available 5.
        val thisConsumed = nextConnection.onPostScroll(source, consumed, available)
        val parentConsumed = parentConnection?.onPostScroll(
            source,
            // add what was consumed by the current node
            consumed + thisConsumed,
            // subtract what was consumed by the current node
            available - thisConsumed
        ) ?: Offset.Zero
        return thisConsumed + parentConsumed
    }

    /**
     * Same parent-first order as onPreScroll.
     */
    override suspend fun onPreFling(
        available: Velocity
    ): Velocity {
        val parentConsumed = parentConnection?.onPreFling(available) ?: Velocity.Zero
        val thisConsumed = nextConnection.onPreFling(
            // subtract what was consumed by the parent node
            available - parentConsumed
        )
        return parentConsumed + thisConsumed
    }

    /**
     * Same child-first order as onPostScroll.
     */
    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val thisConsumed = nextConnection.onPostFling(consumed, available)
        val parentConsumed = parentConnection?.onPostFling(
            // add what was consumed by the current node
            consumed + thisConsumed,
            // subtract what was consumed by the current node
            available - thisConsumed
        ) ?: Velocity.Zero
        return thisConsumed + parentConsumed
    }

    /**
     * Null when not attached, so scroll and fling calls stop at this node.
     */
    val parentConnection: NestedScrollConnection?
        get() = if (isAttached) getCurrent(ModifierLocalNestedScroll) else null

    /**
     * Returns the coroutine scope of the closest attached parent [NestedScrollNode], falling back
     * to the scope of [delegate].
     */
    fun getCoroutineScope(): CoroutineScope {
        val closest = if (isAttached) {
            getCurrent(ModifierLocalNestedScroll)
        } else {
            null
        }
        // Recurses to the outermost attached node. Throws when no node has a scope, e.g. before
        // onAttach sets delegate.scope.
        return closest?.getCoroutineScope() ?: delegate.scope
        ?: error(
            "in order to access nested coroutine scope you need to attach " +
                    "dispatcher to the `Modifier.nestedScroll` first."
        )
    }
}
