package websocket

import protocol.WsBody

/**
 * Ответ с телом для запроса с идентификатором
 */
class IndexedBody(id: String, val body: WsBody) : IndexedMessage(id)
