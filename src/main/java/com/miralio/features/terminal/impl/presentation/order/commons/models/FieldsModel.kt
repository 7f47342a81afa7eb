/*
 * Order field values: deviation, take-profit and stop-loss, optional open price and bounds, plus
 * edit flags.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

import com.miralio.terminal.connection.market.PriceBounds

data class FieldsModel(
    val deviation: Int,
    val takeProfit: Tpsl,
    val stopLoss: Tpsl,
    val openPrice: Double?,
    val priceBounds: PriceBounds?,
    val editActive: Boolean,
    val editEnabled: Boolean
)
