/*
 * Declares a chat connection that sends named JSON events and streams them as a Flow, with
 * connected, disconnected and failed states.
 */
package com.miralio.features.chat.impl.data.services

import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface ChatService {

    suspend fun send(event: Event)

    fun subscribe(): Flow<Event>

    sealed interface State {
        class Connected(val service: ChatService) : State
        data object Disconnected : State
        class Failed(val cause: Throwable?) : State
    }

    data class Event(
        val name: String,
        val data: JSONObject
    )
}
