/*
 * Serializes a profit value to JSON with the view model's gson. The value is wrapped in a
 * ProfitModel together with the fixed order's ticket and open time.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.chart.web.model.ProfitModel

class ProfitJsonSerializer(
    private val order: Order,
    private val viewModel: MiraRioViewModel,
) {
    /**
     * Every call reuses the same order, so only the profit differs between outputs.
     */
    fun toJson(profit: Double): String {
        val model = ProfitModel(
            order.ticket,
            order.openTime,
            profit,
        )
        return viewModel.gson.toJson(model)
    }
}
