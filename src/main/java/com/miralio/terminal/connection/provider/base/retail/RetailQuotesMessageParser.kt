/*
 * Converts each retail quotes WebSocket frame into a WsMessage. A frame without an id is pushed
 * quote data and is handed on as an Event with no type, whose body is the whole object. A frame
 * with an id is a reply, and its status code selects a Response or an Error from the
 * MarketExceptionFabric.
 */
package com.miralio.terminal.connection.provider.base.retail

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.provider.base.common.WsMessageParser
import com.miralio.terminal.connection.provider.base.common.model.WsMessage
import com.miralio.terminal.connection.provider.base.retail.model.WsResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

class RetailQuotesMessageParser @Inject constructor(
    private val gson: Gson,
    private val marketExceptionFabric: MarketExceptionFabric
) : WsMessageParser {

    private val logger = Logger.get(this)

    override fun parse(json: String): WsMessage {
        // Logging comes only after this parse, so a frame Gson cannot read is never logged.
        val jsonObject = gson.fromJson(json, JsonObject::class.java)
        val id = jsonObject.get("id")?.asString
        if (id == null) {
            logger.debug("WebSocket.onMessage $json")
            // No event type is set, so consumers must inspect the raw object themselves.
            return WsMessage.Event(
                body = jsonObject
            )
        } else {
            logger.debug("WebSocket.onMessage $json")
            val wsResponse = gson.fromJson(jsonObject, WsResponse::class.java)
            return when (wsResponse.code) {
                // 0 and 200 both mean success. For example, code 200 with id q7 yields Response q7
                // carrying the full reply.
                0, 200 -> {
                    WsMessage.Response(
                        id = id,
                        body = jsonObject
                    )
                }

                else -> {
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
