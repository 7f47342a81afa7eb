/*
 * Converts a profit value into JSON for one order by pairing it with the order's ticket and open
 * time in a ProfitModel, then serializing that with the view model's Gson.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.presentation.chart.web.models.ProfitModel
import com.miralio.terminal.connection.model.Order

class ProfitJsonSerializer(
    private val order: Order,
    private val viewModel: MiraRioViewModel,
) : (Double) -> String {
    override fun invoke(p: Double): String =
        viewModel.gson.toJson(
            ProfitModel(order.ticket, order.openTime, p),
        )
}
