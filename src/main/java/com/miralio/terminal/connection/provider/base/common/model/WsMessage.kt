package com.miralio.terminal.connection.provider.base.common.model

import com.google.gson.JsonObject

/**
 * A parsed socket frame: an unsolicited event, or the answer (or error) to the request with id.
 */
sealed class WsMessage {
    data class Event(val type: WsEventType = WsEventType.Empty, val body: JsonObject) : WsMessage()
    data class Response(val id: String, val body: JsonObject) : WsMessage()
    data class Error(val exception: Throwable, val id: String) : WsMessage()
}
