package app.ui.state2

import app.async.Flow2

/**
 * ordersGroup may be null, so readers must handle the case with no group.
 */
data class ScreenState(
    val ordersGroup: OrdersGroup?,
    val marketState: Flow2,
    val isHideBalanceEnabled: Flow2
)
