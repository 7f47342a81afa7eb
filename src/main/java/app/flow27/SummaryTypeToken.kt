package app.flow27

import app.trade.dto.WsDataPendingOrder
import dx1.a_2

/**
 * Unlike the position tokens, this one is parameterised with WsDataPendingOrder.
 */
class SummaryTypeToken : a_2<WsDataPendingOrder>()
