/*
 * Groups a profit amount, its currency and the price level it belongs to.
 */
package com.miralio.features.terminal.impl.domain.models

data class TpslProfitState(
    val profit: Double,
    val level: PriceLevelState,
    val currency: String
)
