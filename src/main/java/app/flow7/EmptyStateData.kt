/*
 * Immutable value holder that bundles a feature flag, a trade-button instrument, KYC and deposit
 * status, and the total balance.
 */
package app.flow7

import app.tabs.presenter.TradeButtonInstrument

data class EmptyStateData(
    val isActivationFlowFtEnabled: Boolean,
    val tradeButtonInstrument: TradeButtonInstrument,
    val kycIsPassed: Boolean,
    val hasDeposit: Boolean,
    val totalBalance: Double,
)
