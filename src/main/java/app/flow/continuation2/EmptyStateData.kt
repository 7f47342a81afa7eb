/*
 * Groups activation, KYC and deposit flags, a trade-button instrument and total balance into one
 * value.
 */
package app.flow.continuation2

import tradebutton.TradeButtonInstrument

data class EmptyStateData(
    val isActivationFlowFtEnabled: Boolean,
    val tradeButtonInstrument: TradeButtonInstrument,
    val kycIsPassed: Boolean,
    val hasDeposit: Boolean,
    val totalBalance: Double,
)
