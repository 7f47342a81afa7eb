/*
 * Builds one ScreenUiState for the chart settings screen from the current layers, settings,
 * platform and appearance. Label text comes from labels, while the layer types and order form type
 * ids come from viewModel; each layer type becomes a SettingsUiItem that is checked when a layer
 * of that exact class is on the chart.
 */
package app.chart.layers

import app.ui.actions.ChartSettings
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import terminal.AccountPlatform
import ui.model2.ChartAppearance
import ui.model2.ScreenUiState
import ui.model2.SettingsUiItem

internal class LayerStateCollector(
    private val labels: ChartSettingsLabels,
    private val viewModel: ChartSettingsViewModel,
) {

    suspend fun collect(
        layers: List<Layer>,
        settings: ChartSettings,
        platform: AccountPlatform,
        appearance: ChartAppearance,
    ): ScreenUiState {
        // Only OnChartLayer instances count, and matching is by runtime class, so a subclass
        // instance does not check its parent type.
        val layerTypes = layers.mapNotNull { it as? OnChartLayer }.map { it::class }

        val terminalTypeRes = labels.getTerminalTypeLabel(platform)
        val orderFormTypeRes = labels.getOrderFormTypeLabel(settings)
        val candlePriceSourceRes = labels.getCandlePriceSourceLabel(appearance)
        // True only for POPUP_TERMINAL; every other platform gives false.
        val isPopup = platform == AccountPlatform.POPUP_TERMINAL

        val formTypes = viewModel.buildOrderFormTypeIds()
        val orderLayers = viewModel.layerTypes.map {
            SettingsUiItem(labels.getLayerLabel(it), layerTypes.contains(it), it)
        }
        // Same checked-state rule as orderLayers, applied to the types from
        // collectVisibleLayers().
        val valtaRo = viewModel.collectVisibleLayers().map {
            SettingsUiItem(labels.getLayerLabel(it), layerTypes.contains(it), it)
        }

        return ScreenUiState(
            orderLayers = orderLayers,
            valtaRo = valtaRo,
            orderFormTypes = formTypes,
            terminalType = terminalTypeRes,
            orderFormType = orderFormTypeRes,
            candlePriceSource = candlePriceSourceRes,
            isPopup = isPopup,
        )
    }
}
