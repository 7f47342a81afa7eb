package app.chart

import ui.checkable.CardData

/**
 * A named section of the chart colors screen.
 *
 * @property nameRes name.
 * @property items items to display.
 */
data class SectionUiState(val nameRes: Int, val items: CardData)
