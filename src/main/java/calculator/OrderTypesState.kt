package calculator

import app.instrument.OrderType
import ui.checkable.CardData

/**
 * Holds the card data together with the currently selected order type.
 */
data class OrderTypesState(
        val types: CardData,
        val selected: OrderType
)
