package com.miralio.features.chat.impl.data.services

import com.miralio.features.chat.impl.data.services.ChatService.Event
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

internal class ChatServiceImpl @Inject constructor(
    private val socket: Socket,
) : ChatService {

    /**
     * There is no replay, and the buffer is unbounded: emit never waits for subscribers to take
     * the event, so a subscriber may send while handling one, and events with no subscriber are
     * lost.
     */
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = Int.MAX_VALUE)

    override suspend fun send(event: Event) {
        socket.emit(event.name, event.data)

        // Sent events are also echoed to local subscribers.
        events.emit(event)
    }

    override fun subscribe(): Flow<Event> {
        val listener = Emitter.Listener { os ->
            runBlocking {
                // Expects a String name then a JSONObject; other shapes throw ClassCastException.
                val event = Event(os[0] as String, os[1] as JSONObject)
                events.emit(event)
            }
        }
        return events.onSubscription {
            socket.onAnyIncoming(listener)
        }.onCompletion {
            socket.offAnyIncoming(listener)
        }
    }
}
