/*
 * Pairs the selected close mode with the mutable list of close-mode rows.
 */
package app.closeposition.state

import com.miralio.terminal.connection.model.CloseMode
import java.util.ArrayList

internal data class CloseModeItemsState(
    val selectedMode: CloseMode,
    val items: ArrayList<CloseModeItem>)
