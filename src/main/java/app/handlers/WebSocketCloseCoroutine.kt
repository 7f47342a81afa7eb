/*
 * Opens, closes and reconnects a WebSocketClient. Each operation runs under the client's
 * listenersMutex, so the three never interleave. isActive records whether the socket is wanted:
 * close clears it, open sets it, and reconnect does nothing while it is false.
 */
package app.handlers

import errors.WebSocketException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class WebSocketCloseCoroutine(private val client: WebSocketClient) {

    suspend fun close() {
        client.listenersMutex.withLock {
            client.logger.log("close")
            client.isActive = false
            // The close frame, code 1000 (normal closure), is sent only when the socket is open.
            // The close, reconnect and connect jobs are cancelled in every case.
            if (client.state == ConnectionState.OPENED) {
                client.logger.log("WebSocket.close")
                client.webSocket?.close(1000, null)
            }
            client.closeJob?.cancel()
            client.reconnectJob?.cancel()
            client.connectJob?.cancel()
        }
    }

    suspend fun open() {
        client.listenersMutex.withLock {
            client.logger.log("open: isActive = ${client.isActive}, state = ${client.state}")
            // open does nothing unless the state is CLOSED, so repeated calls do not start a
            // second connection.
            if (client.state != ConnectionState.CLOSED) return
            client.isActive = true
            client.connect()
            client.closeJob?.cancel()
            // The previous closeJob is replaced by one that waits for the first OPENED state.
            client.closeJob = client.scope.launch {
                client.connectionStatusFlow.firstOrNull { it == ConnectionState.OPENED }
            }
        }
    }

    suspend fun reconnect() {
        client.listenersMutex.withLock {
            client.logger.log("reconnect: isActive = ${client.isActive}, state = ${client.state}")
            if (!client.isActive) return
            // Reconnecting is done by passing a failure with a null socket to onSocketFailure.
            client.onSocketFailure(null, WebSocketException("Web socket is not responding"))
        }
    }
}
