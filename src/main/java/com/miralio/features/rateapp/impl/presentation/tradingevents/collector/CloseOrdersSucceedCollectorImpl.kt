/*
 * Groups order-close events into batches and hands each batch to a callback. collect pushes events
 * into a shared flow, and a coroutine started at construction runs that flow through batched and
 * passes each list to the stored callback. Because maxSize is Int.MAX_VALUE, a batch is sent only
 * once the interval, less one millisecond, passes with no new event. Only the first onCollected
 * given to collect is kept.
 */
package com.miralio.features.rateapp.impl.presentation.tradingevents.collector

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CloseOrdersSucceedCollectorImpl(
    coroutineDispatchers: CoroutineDispatchers,
    private val intervalMillis: Long,
) : CloseOrdersSucceedCollector {

    /**
     * With no replay, an event emitted before the collecting coroutine subscribes on the default
     * dispatcher is dropped, since a shared flow with no subscribers keeps nothing.
     */
    private val closeEvents = MutableSharedFlow<OrderCloseSucceed>(
        extraBufferCapacity = Channel.UNLIMITED,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private var collectedCallback: ((List<OrderCloseSucceed>) -> Unit)? = null
    private val scope = CoroutineScope(coroutineDispatchers.default)
    private var collectJob: Job? = null

    /**
     * Fixes the quiet interval at 500 ms; events arriving 100 ms apart stay in one batch until 499
     * ms pass without a new one.
     */
    @Inject
    constructor(coroutineDispatchers: CoroutineDispatchers) : this(
        coroutineDispatchers = coroutineDispatchers,
        intervalMillis = 500,
    )

    init {
        startCollecting()
    }

    /**
     * Groups upstream items into lists. A list is sent once [maxSize] items are buffered,
     * or when [interval] passes without a new item, and whatever remains when upstream completes.
     */
    private fun Flow<OrderCloseSucceed>.batched(
        maxSize: Int,
        interval: Duration,
    ): Flow<List<OrderCloseSucceed>> {
        val source = this
        return channelFlow {
            val buffer = mutableListOf<OrderCloseSucceed>()
            var timeJob: Job? = null
            source.collect {
                // Awaiting the previous timer before appending stops it from sending or clearing
                // the buffer while this item is added.
                timeJob?.cancelAndJoin()
                buffer += it
                if (buffer.size < maxSize) {
                    timeJob = launch {
                        // With a 500 ms interval the timer waits 499 ms after the latest item.
                        delay(interval - 1.milliseconds)
                        if (buffer.isNotEmpty()) {
                            send(buffer.toList())
                            buffer.clear()
                        }
                    }
                } else {
                    send(buffer.toList())
                    buffer.clear()
                }
            }
            timeJob?.cancelAndJoin()
            if (buffer.isNotEmpty()) {
                send(buffer.toList())
                buffer.clear()
            }
        }
    }

    private fun reset() {
        collectJob?.cancel()
        startCollecting()
    }

    private fun startCollecting() {
        collectJob = closeEvents.batched(
            maxSize = Int.MAX_VALUE,
            interval = intervalMillis.milliseconds,
        ).onEach {
            collectedCallback?.invoke(it)
            // The shared flow never completes; batched sends each batch after a quiet interval
            // and starts the next one, so this collection stays subscribed.
        }.launchIn(scope)
    }

    override fun collect(
        orderCloseSucceed: OrderCloseSucceed,
        onCollected: (List<OrderCloseSucceed>) -> Unit,
    ) {
        // Once a callback is stored, later ones are ignored, so every batch goes to the first
        // caller's onCollected.
        if (collectedCallback == null) {
            collectedCallback = onCollected
        }
        closeEvents.tryEmit(orderCloseSucceed)
    }
}
