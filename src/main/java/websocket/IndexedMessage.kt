package websocket

/**
 * Ответ на запрос с идентификатором
 */
abstract class IndexedMessage(val id: String)
