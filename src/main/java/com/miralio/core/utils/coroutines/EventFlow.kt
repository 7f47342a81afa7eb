package com.miralio.core.utils.coroutines

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import org.jetbrains.annotations.TestOnly

/**
 * Event flow that keeps events buffered until they are consumed, so no event is lost.
 * Each event is delivered to a single collector.
 */
class EventFlow<T : Any> : Flow<T> {

    /**
     * Unlimited capacity means send never suspends and trySend never fails for lack of room, so
     * events wait here until collected.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)

    /**
     * All collectors receive from one channel, so concurrent collectors split the events between
     * them.
     */
    override suspend fun collect(collector: FlowCollector<T>) = channel.receiveAsFlow().collect(collector)

    suspend fun emit(event: T) {
        channel.send(event)
    }

    fun tryEmit(event: T) {
        channel.trySend(event)
    }

    // Drains all pending events from the channel.
    @get:VisibleForTesting
    @get:TestOnly
    val events: List<T>
        get() {
            val result = mutableListOf<T>()
            // The loop ends at the first failed tryReceive, which happens once the buffer is
            // empty.
            do {
                val event = channel.tryReceive()
                val item = event.getOrNull()
                if (item != null) {
                    result += item
                }
            } while (event.isSuccess)

            return result
        }
}
