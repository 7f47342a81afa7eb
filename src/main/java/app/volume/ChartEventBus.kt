package app.volume

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's shared value, held in a state flow that starts empty (kind 27, the only kind its
 * callers build). The screens read it as events, flow or candle: all three are the same flow.
 */
class ChartEventBus(@JvmField val kind: Int) {

    val events: MutableStateFlow<Any?> = MutableStateFlow(null)

    val flow: StateFlow<Any?>
        get() = events

    val candle: StateFlow<Any?>
        get() = events

    /**
     * The state flow compares with equals, so an equal value does not trigger another update.
     */
    fun setValueIfChanged(value: Any?) {
        events.value = value
    }
}
