/*
 * Groups the deviation, takeProfit and stopLoss Tpsl values, a nullable open price and price
 * bound, and two edit flags.
 */
package com.miralio.terminal.presentation.trade.order.params

import com.miralio.terminal.connection.market.SimplePriceBound

internal data class FieldsModel(
    val deviation: Int,
    val takeProfit: Tpsl,
    val stopLoss: Tpsl,
    val openPrice: Double?,
    val priceBound: SimplePriceBound?,
    val editActive: Boolean,
    val editEnabled: Boolean,
)
