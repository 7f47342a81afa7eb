/*
 * Serializes each optional order into a JSON string for downstream collectors, using the view
 * model's Gson instance.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderFlowCollector<T: Any>(private val downstream: FlowCollector<String>, private val viewModel: MiraRioViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val optionalValue = value as Optional<Order>
        // If getOrNull yields null, the let block and DataMapper are skipped and Gson writes null
        // as the text "null". Otherwise the mapped order is serialized instead of the raw Order.
        downstream.emit(viewModel.gson.toJson(optionalValue.getOrNull()?.let { with(DataMapper) { it.map() } }))
    }
}
