/*
 * Wraps each value the collected flow emits in a store action chosen by actionKind and sends it to
 * the store.
 */
package app.effects

import kotlinx.coroutines.flow.FlowCollector
import app.chart.state.BoolAction
import state.LocalScreenAction
import app.chart.state.SetCountDownStateEvent
import store.Store
import app.terminal.state.CountDownState

internal class EffectEmitter(
    private val consumer: Store<LocalScreenAction>,
    private val actionKind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val action = when (actionKind) {
            // Kind 0 expects Booleans; any other kind expects CountDownState values, and a
            // mismatched value fails the cast.
            0 -> BoolAction(value as Boolean)
            else -> SetCountDownStateEvent(value as CountDownState)
        }
        consumer.sendAction(action)
    }
}
