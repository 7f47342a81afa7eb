/*
 * Adapts a flow of calculation results into a flow of settings models by passing every upstream
 * value through InitSettingsMapCollector, which reads and updates the view model's edit state.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.SettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitSettingsFlow(
    private val flow: Flow<CalculationModel>,
    private val viewModel: OrderParamsViewModel,
) : Flow<SettingsModel> {

    override suspend fun collect(collector: FlowCollector<SettingsModel>) {
        // Each call to collect starts its own upstream collection, so the view model state is read
        // again for every collector.
        flow.collect(InitSettingsMapCollector(collector, viewModel))
    }
}
