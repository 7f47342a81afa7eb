package app.flow27

import app.trade.dto.WsDataPosition
import dx1.a_2

/**
 * Type argument is WsDataPosition, the same as AccountDataTypeToken and PositionsTypeToken.
 */
class OrdersTypeToken : a_2<WsDataPosition>()
