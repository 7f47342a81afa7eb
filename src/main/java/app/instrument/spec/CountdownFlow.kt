/*
 * Emits from down to 0 inclusive and waits one second after each value, including 0. For example,
 * 3 emits 3, 2, 1, 0 over about four seconds, and a negative start emits nothing.
 */
package app.instrument.spec

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CountdownFlow(
    private val from: Int,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (remaining in from downTo 0) {
            collector.emit(remaining)
            delay(1000L)
        }
    }
}
