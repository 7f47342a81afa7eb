/*
 * Runs DataModelLoader for one order list in a new coroutine of the given scope and returns its
 * Job, so callers can wait for or cancel it.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoaderLauncher(
    private val viewModel: PendingOrderViewModel,
    private val order: PendingOrderViewModel.OrderList
) {

    fun launch(scope: CoroutineScope) = scope.launch {
        DataModelLoader(viewModel, order).load()
    }
}
