/*
 * Holds card data together with the currently selected Order.Type.
 */
package calculator

import com.miralio.terminal.connection.model.Order
import ui.checkable.CardData

data class OrderTypesState(
        val types: CardData,
        val selected: Order.Type
)
