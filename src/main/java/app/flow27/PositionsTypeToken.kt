package app.flow27

import app.trade.dto.WsDataPosition
import dx1.a_2

/**
 * Type argument is WsDataPosition, the same as AccountDataTypeToken and OrdersTypeToken.
 */
class PositionsTypeToken : a_2<WsDataPosition>()
