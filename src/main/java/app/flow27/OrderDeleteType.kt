package app.flow27

import app.trade.dto.WsDataPendingOrder

/**
 * Passed as the type, together with ordersDelete, to listenEvents in positionFlow.
 */
class OrderDeleteType : dx1.a_2<WsDataPendingOrder>()
