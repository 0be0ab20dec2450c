/*
 * Jumps the receiver's state to item index resultHash without animation, inside a launched
 * coroutine.
 */
package app.motion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MotionSource.runProgress(scope: CoroutineScope, resultHash: Int) {
    scope.launch {
        state.scrollToItem(resultHash)
    }
}
