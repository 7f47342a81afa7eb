/*
 * Delivers one-shot events through a shared flow that replays nothing to new collectors, and
 * separately keeps the most recent value in lastEvent.
 */
package com.miralio.core.utils.coroutines

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

fun SingleEventFlow() = SingleEventFlow<Unit>()

class SingleEventFlow<T> {
    private val eventFlow: MutableSharedFlow<T> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun asFlow(): Flow<T> = eventFlow.asSharedFlow()

    var lastEvent: T? = null

    fun sendEvent(event: T) {
        // Never suspends: with no collector the event is dropped, and with a slow one a newer
        // event replaces the buffered one.
        eventFlow.tryEmit(event)
        lastEvent = event
    }
}

fun SingleEventFlow<Unit>.sendEvent() {
    sendEvent(Unit)
}
