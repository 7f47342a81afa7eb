/*
 * Holds a Trigger state: createFlow combines its state flow with an outside event flow, and
 * sendUnitEvent writes an active Trigger into the store.
 */
package app.trigger

import app.async.EventFlow
import app.async.StateStore
import app.base.StateViewModel
import app.combine.CombinedFlow
import app.config.ViewModelConfiguration

// Bit 0 of flags makes the initial trigger active.
class FlowViewModel(flags: Int) : StateViewModel(
    Trigger(Unit, (flags and 1) != 0),
    ViewModelConfiguration(24)
) {

    fun createFlow(flow: EventFlow): CombinedFlow {
        // Assumes the base class stateFlow is a TriggerFlow; otherwise ClassCastException.
        val state = stateFlow as TriggerFlow
        return CombinedFlow(state, flow, TriggerCombineLambda(3, null, 0), 7)
    }

    fun sendUnitEvent() {
        val store = mutableState as StateStore
        store.updateState(null, Trigger(Unit, true))
    }
}
