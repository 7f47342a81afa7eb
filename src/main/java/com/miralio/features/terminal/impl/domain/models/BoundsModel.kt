/*
 * Holds an order's price bound, which may be null, plus take-profit and stop-loss bounds.
 */
package com.miralio.features.terminal.impl.domain.models

import com.miralio.terminal.connection.market.PriceBounds

data class BoundsModel(
    val price: PriceBounds?,
    val takeProfit: PriceBounds,
    val stopLoss: PriceBounds
)
