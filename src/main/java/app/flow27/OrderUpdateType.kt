package app.flow27

import app.trade.dto.WsDataPendingOrder

/**
 * Passed as the type, together with ordersUpdate, to listenEvents in quoteFlow.
 */
class OrderUpdateType : dx1.a_2<WsDataPendingOrder>()
