/*
 * Full close-position screen state: instrument and close-mode rows, currency, optional symbol
 * name, balance-hidden flag and confirm button state.
 */
package app.closeposition.state

import java.util.ArrayList

data class ScreenState(
    val instrumentItems: List<InstrumentItem>,
    val closeModeItems: ArrayList<CloseModeItem>,
    val currency: String,
    val symbolName: String?,
    val isBalanceHidden: Boolean,
    val confirmButtonState: j22.d0_2<*>,
)
