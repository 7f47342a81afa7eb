/*
 * Passes each bottom sheet state integer to the dialog's onSheetStateChanged handler.
 */
package com.miralio.terminal.presentation.order.open.details

internal class SheetStateCallback(
    private val dialog: OpenOrderDialog
) : Function1<Int, Unit> {
    override fun invoke(state: Int) {
        dialog.onSheetStateChanged(state)
    }
}
