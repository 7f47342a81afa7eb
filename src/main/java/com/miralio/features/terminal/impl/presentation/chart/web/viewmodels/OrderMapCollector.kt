/*
 * Turns each optional order into a model and emits that model as JSON text.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderMapCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: MiraRioViewModel
) : FlowCollector<Optional<Order>> {
    override suspend fun emit(value: Optional<Order>) {
        val gson = viewModel.gson
        val order = value.orNull()
        val orderModel = order?.let {
            viewModel.dataMapper.map(it)
        }
        // An empty optional yields a null model, and Gson writes that as the text "null", so each
        // emission still sends a string.
        collector.emit(gson.toJson(orderModel))
    }
}
