/*
 * Couples a close mode with a predicate over ProfitValue. Unless a flow is passed in, each
 * instance gets its own MutableStateFlow starting at ProfitValue(0.0, 0).
 */
package app.closeposition.state

import com.miralio.terminal.connection.model.CloseMode
import kotlinx.coroutines.flow.MutableStateFlow

data class ProfitFilter(
    val mode: CloseMode,
    val profit: MutableStateFlow<ProfitValue> = MutableStateFlow(ProfitValue(0.0, 0)),
    val filter: (ProfitValue) -> Boolean,
)
