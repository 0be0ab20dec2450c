/*
 * Scrolls the receiver's state by a relative offset inside a launched coroutine, so the call
 * returns right away.
 */
package app.motion

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MotionSource.animateFloat(scope: CoroutineScope, targetValue: Float) {
    scope.launch {
        // targetValue is added to the current offset, and a damping ratio of 1 keeps the spring
        // from overshooting.
        state.animateScrollBy(
            value = targetValue,
            animationSpec = spring(dampingRatio = 1.0f, stiffness = 1500.0f),
        )
    }
}
