package nestedscroll

import kotlinx.coroutines.CoroutineScope
import modifier.ModifierLocalModifierNode
import unit.Velocity

class NestedScrollDispatcher {

    // node this dispatcher is attached to; set by NestedScrollNode.onAttach
    internal var parent: ModifierLocalModifierNode? = null

    // supplies the scope to launch nested scroll coroutines in
    internal var launchHandler: () -> CoroutineScope? = { scope }

    internal var scope: CoroutineScope? = null

    internal suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity =
        findParentNode()?.onPostFling(consumed, available) ?: Velocity.Zero

    internal suspend fun dispatchPreFling(
        available: Velocity
    ): Velocity = findParentNode()
        ?.onPreFling(available)
        ?: Velocity.Zero

    /**
     * Reads the nest scroll local through parent. Null while detached, so the dispatch calls then
     * consume nothing and return Velocity.Zero.
     */
    internal fun findParentNode(): NestedScrollNode? = parent?.getCurrent(ModifierLocalNestedScroll)
}
