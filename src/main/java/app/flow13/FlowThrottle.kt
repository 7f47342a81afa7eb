package app.flow13

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * Returns a flow that calls [getValue] once and emits the cached value to every later collector.
 */
fun <T : Any> toLatestFlow(getValue: suspend () -> T): Flow<T> {
    val mutex = Mutex()
    val latest: Ref.ObjectRef<T?> = Ref.ObjectRef<T?>()
    val flow = flow<T> {
        val collector: FlowCollector<T> = this
        mutex.withLock {
            val brush = latest.element
            when (brush != null) {
                true -> collector.emit(brush!!)
                else -> {
                    val value = getValue()
                    collector.emit(value)
                    // Stored only after emit returns, so if emit throws the next collector calls
                    // getValue again.
                    latest.element = value
                }
            }
        }
    }
    return flow
}

/**
 * Throttles the flow to at most one value per [maxDuration] milliseconds, while making sure
 * that the latest value is always emitted.
 */
fun <T : Any> Flow<T>.throttleLatest(maxDuration: Long): Flow<T> {
    // Upstream runs in its own coroutine and only the newest value is kept. Values 1, 2, 3
    // arriving during one delay emit 1, then 3.
    val conflated = buffer(capacity = CONFLATED)
    return flow<T> {
        val collector: FlowCollector<T> = this
        conflated.collect { value ->
            collector.emit(value)
            delay(maxDuration)
        }
    }
}
