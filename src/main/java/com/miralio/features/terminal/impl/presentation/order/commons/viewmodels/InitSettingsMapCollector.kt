/*
 * Turns each calculation result into a settings model. It picks the price shown in the UI from the
 * view model's one-time init values, then the edit form's pending price, then the price bounds
 * default. It also picks the field to show from the order type and the instrument. Because it
 * clears initValues, the first emission can differ from later ones.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.SettingsModel
import com.miralio.terminal.connection.utils.isInstantExecution
import kotlinx.coroutines.flow.FlowCollector

internal class InitSettingsMapCollector(
    private val collector: FlowCollector<SettingsModel>,
    private val viewModel: OrderParamsViewModel,
) : FlowCollector<CalculationModel> {

    /**
     * initValues is cleared only when it holds a non-null price; if the price is null, it stays
     * set and the fallback chain continues. uiPrice ends up null when all three sources are null.
     */
    override suspend fun emit(value: CalculationModel) {
        // Initial edit values are used only once, then cleared
        val uiPrice = viewModel.initValues
            ?.price
            ?.also { viewModel.initValues = null }
            ?: viewModel.orderEditForm.pendingPrice
            ?: value.bounds.price?.defaultValue

        // Regular orders on instant-execution instruments get Deviation, pending orders get
        // OpenPrice, and anything else gets no field.
        val field = when {
            value.type.isRegular && value.instrument.isInstantExecution ->
                SettingsModel.Field.Deviation
            value.type.isPending ->
                SettingsModel.Field.OpenPrice
            else -> null
        }

        val model = SettingsModel(field, value.type, value.bounds.price, uiPrice)
        collector.emit(model)
    }
}
