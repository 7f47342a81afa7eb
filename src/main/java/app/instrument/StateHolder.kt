package app.instrument

import kotlinx.coroutines.flow.MutableStateFlow
import websocket.AppLifecycleEvent
import websocket.ConnectionClosed

class StateHolder {

    /**
     * Starts as ConnectionClosed(null); the flow is typed Any so other state kinds fit.
     */
    val stateFlow = MutableStateFlow<Any>(ConnectionClosed(null))

    fun setState(state: AppLifecycleEvent) {
        stateFlow.value = state
    }
}
