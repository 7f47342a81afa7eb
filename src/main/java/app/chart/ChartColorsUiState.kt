package app.chart

import ui.checkable.CardData

/**
 * UI state of the chart colors screen.
 *
 * @property sections display sections.
 */
data class ChartColorsUiState(val sections: CardData)
