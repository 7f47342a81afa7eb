package com.miralio.terminal.connection.provider.base.pricealert

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.provider.base.common.WsMessageParser
import com.miralio.terminal.connection.provider.base.common.model.WsMessage
import com.miralio.terminal.connection.provider.base.pricealert.model.WsEvent
import com.miralio.terminal.connection.provider.base.pricealert.model.WsResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * A frame without an "id" is a pushed price-alert event; a frame with one answers a request, and
 * any code other than 0 or 200 turns into an Error for that request.
 */
class PriceAlertMessageParser @Inject constructor(
    private val gson: Gson,
    private val marketExceptionFabric: MarketExceptionFabric
) : WsMessageParser {

    private val logger = Logger.get(this)

    override fun parse(json: String): WsMessage {
        logger.debug("WebSocket.onMessage $json")
        val rawJson = gson.fromJson(json, JsonObject::class.java)
        val id = rawJson.get("id")?.asString
        if (id == null) {
            val wsEvent = gson.fromJson(rawJson, WsEvent::class.java)
            return WsMessage.Event(
                type = PriceAlertEventType(
                    event = wsEvent.event,
                    type = wsEvent.type
                ),
                body = wsEvent.details
            )
        }
        val wsResponse = gson.fromJson(rawJson, WsResponse::class.java)
        return when (wsResponse.code) {
            0, 200 -> WsMessage.Response(id = id, body = rawJson)
            else -> WsMessage.Error(
                exception = marketExceptionFabric.getMarketException(
                    code = wsResponse.code,
                    description = wsResponse.message
                ),
                id = id
            )
        }
    }
}
