package websocket

import market.network.TradeException

/**
 * Ответ с ошибкой для запроса с идентификатором
 */
class IndexedThrowable(id: String, val throwable: TradeException) : IndexedMessage(id)
