package app.flow27

import app.trade.dto.WsDataPosition

/**
 * Passed as the type, together with positionsClose, to listenEvents in historyFlow.
 */
class PositionCloseType : dx1.a_2<WsDataPosition>()
