/*
 * Exposes the holder's connection state as a flow, wrapping its read-only state flow in a
 * DispatchingFlow and passing the result through j22.u_2.q.
 */
package app.buffers

import app.base3.LifecycleDisposables
import app.flow2.DispatchingFlow
import app.instrument.StateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow

internal class ConnectionStateViewModel(
    connectionStateContext: StateHolder,
) : LifecycleDisposables() {

    val connectionState: Flow<*> = j22.u_2.q(
        DispatchingFlow(connectionStateContext.stateFlow.asStateFlow(), 2)
    )
}
