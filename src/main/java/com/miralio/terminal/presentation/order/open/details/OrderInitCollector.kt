/*
 * Starts the order init interactor for a new orders state, then builds its data model and
 * publishes it to the data flow.
 */
package com.miralio.terminal.presentation.order.open.details

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class OrderInitCollector(private val model: OpenOrderViewModel) {
    suspend operator fun invoke(state: OpenOrderViewModel.OrdersState) {
        model.launchInitOrderInteractor(state.instrument, state.order)
        coroutineScope {
            launch { model.dataFlow.value = model.createDataModel(state) }
        }
    }
}
