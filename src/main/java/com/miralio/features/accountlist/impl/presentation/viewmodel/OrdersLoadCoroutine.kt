/*
 * Collects the orders flow for the current selection and passes each order to the view model's
 * showOrders.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class OrdersLoadCoroutine(
    private val viewModel: AccountsListViewModel
) {
    suspend fun run() {
        // Both arguments are read once, when run starts. catch swallows upstream errors, so
        // collection ends without throwing.
        viewModel.getOrdersUseCase.execute(viewModel.currentSelectedAccount, viewModel.accounts)
            .catch { }
            .collectLatest { order ->
                viewModel.showOrders(order)
            }
    }
}
