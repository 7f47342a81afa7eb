/*
 * Replaces the params state with a model built from the init model, cancelling any take-profit and
 * stop-loss jobs first.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

internal class InitParamsAction(
    private val viewModel: OrderParamsViewModel
) {
    suspend operator fun invoke(initModel: OrderEditForm.InitModel) {
        viewModel.takeProfitJob?.cancel()
        viewModel.stopLossJob?.cancel()
        viewModel.paramsFlow.value = viewModel.initParamsModel(initModel)
    }


}
