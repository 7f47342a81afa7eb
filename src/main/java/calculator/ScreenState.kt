/*
 * Gathers the whole screen's state: title, order type choice, volume, open and close inputs,
 * leverage selector and result cards.
 */
package calculator

import app.theme5.Labeled
import ui.checkable.CardData

data class ScreenState(
        val title: Labeled,
        val orderTypes: OrderTypesState,
        val volume: InputFieldState,
        val openAt: InputFieldState,
        val closeAt: InputFieldState,
        val leverage: SelectFieldState,
        val results: CardData
)
