/*
 * Debounces a flow into lists: each value is appended to a list shared with the enclosing
 * channelFlow. On every value, the job that waits out the window and then sends a copy of the list
 * and clears it is scheduled again.
 */
package app.batch

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

internal class BatchCollector(private val jobRef: Ref.ObjectRef<Job?>, private val batch: ArrayList<Any?>, private val scope: ProducerScope<List<Any?>>, private val window: Duration) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every new value cancels the pending flush and schedules a fresh one.
        jobRef.element?.let {
            // Joining rather than only cancelling ensures the old flush has stopped before the
            // list is touched again.
            it.cancelAndJoin()
        }

        batch.add(value)
        if (batch.size < Int.MAX_VALUE) {
            jobRef.element = scope.launch {
                delay(window)
                // toList sends a copy, so the clear below cannot empty the list the receiver got.
                scope.send(batch.toList())
                batch.clear()
            }
        } else {
            scope.send(batch.toList())
            batch.clear()
        }
    }
}
