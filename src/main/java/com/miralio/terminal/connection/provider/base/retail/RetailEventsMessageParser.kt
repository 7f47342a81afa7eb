/*
 * Turns each retail events WebSocket frame into a WsMessage. The frame is first read as a generic
 * JsonObject. The presence of an id then decides the branch: pushed events become typed Events,
 * and replies become a Response or an Error, chosen by status code.
 */
package com.miralio.terminal.connection.provider.base.retail

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.provider.base.common.WsMessageParser
import com.miralio.terminal.connection.provider.base.common.model.WsMessage
import com.miralio.terminal.connection.provider.base.retail.model.WsEvent
import com.miralio.terminal.connection.provider.base.retail.model.WsResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

class RetailEventsMessageParser @Inject constructor(
    private val gson: Gson,
    private val marketExceptionFabric: MarketExceptionFabric
) : WsMessageParser {

    private val logger = Logger.get(this)

    override fun parse(json: String): WsMessage {
        // Logged before parsing, so a malformed frame still reaches the debug log before Gson
        // throws.
        logger.debug("WebSocket.onMessage $json")
        val rawJson = gson.fromJson(json, JsonObject::class.java)
        // Only replies to requests carry an id, so a missing id marks an unsolicited event.
        val id = rawJson.get("id")?.asString
        if (id == null) {
            // Rebinds the already parsed tree instead of parsing the string again. The details
            // object is passed on unchanged as the body.
            val wsEvent = gson.fromJson(rawJson, WsEvent::class.java)
            return WsMessage.Event(
                type = RetailEventType(
                    event = wsEvent.event,
                    type = wsEvent.type
                ),
                body = wsEvent.details
            )
        } else {
            val wsResponse = gson.fromJson(rawJson, WsResponse::class.java)
            return when (wsResponse.code) {
                // Both 0 and 200 count as success, and the body is the whole reply, including id
                // and code.
                0, 200 -> {
                    WsMessage.Response(
                        id = id,
                        body = rawJson
                    )
                }

                else -> {
                    // Any other code becomes an Error. For example, {"id":"a1","code":404} gives
                    // an Error for a1 with a null description, because message is missing.
                    WsMessage.Error(
                        exception = marketExceptionFabric.getMarketException(
                            code = wsResponse.code,
                            description = wsResponse.message
                        ),
                        id = id
                    )
                }
            }
        }
    }

    companion object
}
