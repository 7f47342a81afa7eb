package websocket

import protocol.WsBody

/**
 * Обертка для ws запроса с идентификатором
 */
data class IndexedWsRequest(
    val id: String,
    val body: WsBody
)
