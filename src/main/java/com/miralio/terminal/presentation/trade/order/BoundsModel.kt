/*
 * Groups the optional price bound with the required take-profit and stop-loss bounds for an order.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.market.SimplePriceBound

data class BoundsModel(
    val price: SimplePriceBound?,
    val takeProfit: SimplePriceBound,
    val stopLoss: SimplePriceBound
)
