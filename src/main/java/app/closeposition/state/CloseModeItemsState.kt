package app.closeposition.state

import app.instrument.ExecutionMode
import java.util.ArrayList

/**
 * Close-mode options together with the mode currently chosen; visible only inside this module.
 */
internal data class CloseModeItemsState(
    val selectedMode: ExecutionMode,
    val items: ArrayList<CloseModeItem>)
