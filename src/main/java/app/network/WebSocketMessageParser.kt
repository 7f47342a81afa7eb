/*
 * Turns each raw websocket text frame into a WsMessageType. Frames without an id become pushed
 * event messages, and frames with an id become replies matched by that id, carrying either a body
 * or an error. Type 0 uses the base event and response classes and any other value uses the retail
 * ones, with otherwise identical logic. Every frame is logged verbosely before it is parsed.
 */
package app.network

import app.logging.Logger2
import app.parsing.Parser
import app.ui.order.AppUtils
import basews.BaseWsEvent
import basews.WsResponse
import com.google.gson.Gson
import json.WsBody
import market.network.MarketExceptionFabric
import app.retail.events.RetailEventType
import retailws.RetailWsResponse
import retailws.WsEvent
import util.StringUtils
import websocket.BaseEventType
import websocket.IndexedBody
import websocket.IndexedThrowable
import websocket.WsMessage
import websocket.WsMessageType

internal class WebSocketMessageParser(
    val gson: Gson,
    val exceptionFactory: MarketExceptionFabric,
    val type: Int
) : Parser {

    val logger: Logger2 = AppUtils.createTag(this)

    override fun parse(str: String): WsMessageType {

        return when (type) {
            0 -> {
                logger.logVerbose("WebSocket.onMessage $str")
                val wsBody = gson.fromJson(str, WsBody::class.java)
                // The id decides the kind of frame: a missing id means an unsolicited event, and a
                // present one means a reply to the request with that id.
                when (val id = wsBody.get("id")?.asText()) {
                    null -> {
                        // The event name and topic form the BaseEventType, and details travel as
                        // the payload.
                        val wsEvent = gson.fromJson(wsBody, BaseWsEvent::class.java)
                        val wsMessageType = WsMessage(
                            BaseEventType(wsEvent.name, wsEvent.topic),
                            wsEvent.details
                        )
                        wsMessageType
                    }

                    else -> {
                        val wsResponse = gson.fromJson(wsBody, WsResponse::class.java)
                        // Codes 0 and 200 count as success and keep the whole body; for example,
                        // an id of 7 with code 200 yields IndexedBody("7", body).
                        when (wsResponse.code) {
                            0, 200 -> IndexedBody(
                                id,
                                wsBody!!
                            )

                            else -> {
                                // Other codes are mapped, together with the response message, to
                                // an exception through the factory. That exception is returned
                                // paired with the id rather than thrown.
                                val convertWsCodeToException = StringUtils.convertWsCodeToException(exceptionFactory, wsResponse.code, wsResponse.message)
                                IndexedThrowable(
                                    id,
                                    convertWsCodeToException
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                logger.logVerbose("WebSocket.onMessage $str")
                val wsBody = gson.fromJson(str, WsBody::class.java)
                when (val id = wsBody.get("id")?.asText()) {
                    null -> {
                        // Retail frames are decoded with WsEvent and RetailWsResponse but follow
                        // the same id and code rules as the branch above.
                        val wsEvent = gson.fromJson(wsBody, WsEvent::class.java)
                        val wsMessageType = WsMessage(
                            RetailEventType(wsEvent.name, wsEvent.topic),
                            wsEvent.details
                        )
                        wsMessageType
                    }

                    else -> {
                        val wsResponse = gson.fromJson(wsBody, RetailWsResponse::class.java)
                         when (wsResponse.code) {
                             0, 200 -> IndexedBody(
                                 id,
                                 wsBody!!
                             )

                             else -> {
                                 val convertWsCodeToException = StringUtils.convertWsCodeToException(exceptionFactory, wsResponse.code, wsResponse.message)
                                 IndexedThrowable(
                                     id,
                                     convertWsCodeToException
                                 )
                            }
                        }
                    }
                }
            }
        }
    }

}
