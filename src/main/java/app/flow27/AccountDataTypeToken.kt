package app.flow27

import app.trade.dto.WsDataPosition
import dx1.a_2

/**
 * Type argument is WsDataPosition, the same as PositionsTypeToken and OrdersTypeToken.
 */
class AccountDataTypeToken : a_2<WsDataPosition>()
