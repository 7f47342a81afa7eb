/*
 * Screen state: an optional orders group plus market and balance-hiding flows.
 */
package app.ui.state2

import kotlinx.coroutines.flow.Flow

data class ScreenState(
    val ordersGroup: OrdersGroup?,
    val marketState: Flow<*>,
    val isHideBalanceEnabled: Flow<*>
)
