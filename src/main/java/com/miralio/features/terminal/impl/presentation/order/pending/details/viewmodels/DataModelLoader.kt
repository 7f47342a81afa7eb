/*
 * Builds the data model for one order list through the view model and publishes it by assigning
 * dataFlow's value.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

internal class DataModelLoader(
    private val viewModel: PendingOrderViewModel,
    private val order: PendingOrderViewModel.OrderList
) {

    suspend fun load() {
        viewModel.dataFlow.value = viewModel.createDataModel(order)
    }
}
