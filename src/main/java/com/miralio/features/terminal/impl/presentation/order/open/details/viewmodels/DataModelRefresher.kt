/*
 * Rebuilds the view model's data model from the given order selection and publishes it on its
 * mutable data flow.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class DataModelRefresher(
    private val viewModel: OpenOrderViewModel,
    private val ordersState: OpenOrderViewModel.OrderSelection,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutableDataFlow.value = viewModel.createDataModel(ordersState)
    }
}
