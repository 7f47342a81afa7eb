/*
 * Broadcasts nullable values to any number of collectors through a shared flow and also records
 * the most recently sent value in a field. Sending never suspends, so a value can be lost when
 * nobody is collecting or a collector falls behind.
 */
package com.miralio.core.utils.coroutines

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Deprecated("Values can be lost", ReplaceWith("EventFlow", "com.miralio.core.utils.coroutines.EventFlow"))
class PublishMutableFlow<T : Any> : Flow<T?> {
    /**
     * With no replay, values sent while nobody collects are lost. The one-slot buffer that drops
     * the oldest value means tryEmit never fails, and a slow collector gets only the newest
     * pending value.
     */
    private val sharedFlow = MutableSharedFlow<T?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @VisibleForTesting
    var lastValue: T? = null

    fun asFlow(): Flow<T?> = sharedFlow.asSharedFlow()

    override suspend fun collect(collector: FlowCollector<T?>) = asFlow().collect(collector)

    fun sendValue(event: T?) {
        sharedFlow.tryEmit(event)
        // Updated even when no collector received the event.
        lastValue = event
    }
}

private typealias PublishActionMutableFlow = PublishMutableFlow<Unit>

fun PublishMutableFlow(): PublishActionMutableFlow = PublishMutableFlow<Unit>()

fun PublishActionMutableFlow.sendValue() = sendValue(Unit)
