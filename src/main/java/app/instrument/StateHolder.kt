package app.instrument

import app.async.FlowUtils
import websocket.AppLifecycleEvent
import websocket.ConnectionState

class StateHolder {

    /**
     * Starts as ConnectionState(null); the flow is typed Any so other state kinds fit.
     */
    val stateFlow = FlowUtils.createFlow<Any>(ConnectionState(null))

    fun setState(state: AppLifecycleEvent) {
        stateFlow.value = state
    }
}
