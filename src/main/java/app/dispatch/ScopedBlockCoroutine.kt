/*
 * Runs a suspending block with a new tracker, built from the parent priority and the coroutine
 * context, registered on ownerRef. guardMutex.e() is called before the block and
 * guardMutex.g(null) after it, even when the block throws.
 */
package app.dispatch

import androidx.compose.foundation.MutatePriority
import app.dispatch.r1_2
import app.dispatch.u1_2
import kotlinx.coroutines.CoroutineScope
import g22.h1_2
import g22.y_2

suspend fun CoroutineScope.runScopedBlock(
    parentTracker: MutatePriority,
    ownerRef: u1_2,
    block: suspend (Any?) -> Any?,
    argument: Any?
): Any? {
    // The !! fails if the coroutine context lacks the y_2.e element.
    val tracker = r1_2(parentTracker, this.coroutineContext[y_2.e]!! as h1_2)
    u1_2.a(ownerRef, tracker)
    val guardMutex = ownerRef.b
    val tokenSlot = ownerRef.a

    guardMutex.e()
    try {
        try {
            return block(argument)
        } finally {
            // Clear the slot only while it still holds this tracker
            while (true) {
                if (tokenSlot.compareAndSet(tracker, null)) {
                    break
                }
                // The loop exits once another tracker has replaced this one, so a newer tracker is
                // left in place.
                if (tokenSlot.get() !== tracker) {
                    break
                }
            }
        }
    } finally {
        guardMutex.g(null)
    }
}
