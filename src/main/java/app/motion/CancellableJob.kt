package app.motion

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancellableJob : Modifier.Element {
    var job: Continuation<Unit>? = null
    var cancelled = false

    /**
     * Returns at once when cancelled; otherwise this caller becomes the stored job and stays
     * suspended until job is resumed.
     */
    suspend fun awaitJob() {
        if (cancelled) return
        val previousJob = job
        suspendCoroutine { cont ->
            job = cont
        }
        // An earlier waiter is released only after this one has been resumed.
        previousJob?.resume(Unit)
    }
}
