/*
 * Starts a data model refresh for the given selection as a new child coroutine of the supplied
 * scope, returning without waiting for it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitialDataLauncher(
    private val viewModel: OpenOrderViewModel,
    private val ordersState: OpenOrderViewModel.OrderSelection,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            DataModelRefresher(viewModel, ordersState).invoke(this)
        }
    }
}
