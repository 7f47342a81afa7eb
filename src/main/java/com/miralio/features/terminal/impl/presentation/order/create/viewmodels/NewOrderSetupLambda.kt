/*
 * For each incoming instrument/config pair, cancels the view model's earlier jobs, then either
 * builds a new order form or requests closing.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfig
import com.miralio.terminal.connection.model.Instrument

internal class NewOrderSetupLambda(private val viewModel: NewOrderViewModel) {

    suspend operator fun invoke(pair: Pair<Instrument?, NewOrderConfig?>) {
        val (instrument, config) = pair
        viewModel.clearJobs()
        // A null config closes the screen; otherwise the instrument must be non-null, or the !!
        // below throws.
        if (config != null) {
            viewModel.setContexts(config)
            viewModel.listenClearPendingPrice(config.type)
            viewModel.listenOrderSelection()
            viewModel.createNewOrderModel(instrument!!)
            viewModel.setupExpandState(instrument, config)
            viewModel.initOrderForm(instrument, config)
        } else {
            viewModel.requestClose()
        }
    }
}
