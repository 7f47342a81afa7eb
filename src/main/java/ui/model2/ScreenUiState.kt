/*
 * Immutable screen state that bundles layer and price-source lists, three string-resource ids and
 * availability flags. Candle price sources default to available.
 */
package ui.model2

import androidx.annotation.StringRes

data class ScreenUiState(
    val orderLayers: List<LayerUiModel>,
    val valtaRo: ArrayList<ChartLayer>,
    val formTypes: List<PriceSource>,
    @field:StringRes val chartRes: Int,
    @field:StringRes val formTypeRes: Int,
    @field:StringRes val candlePriceSourceRes: Int,
    val isColorsAvailable: Boolean,
    val isCandlePriceSourcesAvailable: Boolean = true,
)
