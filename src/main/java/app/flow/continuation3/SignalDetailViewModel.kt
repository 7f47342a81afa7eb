/*
 * Reports the signal_detail screen through the event sink in the constructor, so once per
 * instance, and holds a SymbolContext.
 */
package app.flow.continuation3

import androidx.lifecycle.ViewModel
import app.core.util.CoreUtils
import analytics4.EventSink
import app.symbol.SymbolContext

class SignalDetailViewModel(analytics: EventSink) : ViewModel() {
    val contextHolder = SymbolContext(27)

    init {
        CoreUtils.trackScreen(analytics, "signal_detail")
    }
}
