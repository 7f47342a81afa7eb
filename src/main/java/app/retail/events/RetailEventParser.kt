/*
 * Turns one incoming WebSocket JSON string into a WsMessageType. A body without an id is wrapped
 * as an IndexValue message. A body with an id is also read as a WsResponse, and its code decides
 * whether the id comes back with the body or with an error.
 */
package app.retail.events

import app.common.LoggerUtils
import app.logging.Logger2
import app.parsing.Parser
import app.ui.order.AppUtils
import app.util.StringUtils
import app.websocket.model.WsResponse
import websocket.Action
import websocket.IndexedBody
import websocket.IndexedThrowable
import websocket.WsMessage
import websocket.WsMessageType
import ww1.n_2
import ww1.u_2

class RetailEventParser(
        private val gson: n_2,
        private val marketExceptionFabric: AppUtils
) : Parser {

    private val logger: Logger2 = LoggerUtils.loggerFor(this)

    override fun parse(json: String): WsMessageType {
        val wsBody = gson.d(u_2::class.java, json)
        val id = wsBody.g("id")?.d()
        // without an id the body is passed on as it is
        id ?: return WsMessage(Action.IndexValue, wsBody)

        // Only messages that have an id reach this log line.
        logger.debug("WebSocket.onMessage $json")
        val response = gson.g(wsBody, WsResponse::class.java)
        return when {
            // Codes 0 and 200 both count as success. Any other code, such as 404, becomes an
            // IndexedThrowable whose exception StringUtils.marketException builds from the code
            // and message.
            response.code in listOf(0, 200) -> IndexedBody(id, wsBody)
            else -> IndexedThrowable(id,
                    StringUtils.marketException(marketExceptionFabric, response.code, response.message))
        }
    }
}
