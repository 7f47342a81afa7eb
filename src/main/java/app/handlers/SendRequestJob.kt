/*
 * Sends one request in one of two ways, chosen by kind. Kind 0 waits on the connection state,
 * serializes the request body and writes it to the open socket, and logs any error instead of
 * throwing. Any other kind serializes the body, launches a dispatch of that text to the listeners,
 * and emits the request into the send flow.
 */
package app.handlers

import conditions.StatePredicate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import websocket.IndexedWsRequest

class SendRequestJob(
    private val kind: Int,
    private val client: WebSocketClient,
    private val request: IndexedWsRequest
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val logger = client.logger
                try {
                    // Suspends until the connection state satisfies the predicate
                    client.stateListener.first(StatePredicate(2, 4))
                    if (client.loggingEnabled) {
                        logger.logVerbose("SEND " + request.body)
                    }
                    val webSocket = client.webSocket
                    // With no socket, nothing is written and no error is raised.
                    if (webSocket != null) {
                        val text = client.gson.toJson(request.body)
                        webSocket.send(text)
                    }
                } catch (cancellation: CancellationException) {
                    // Cancellation is rethrown so the coroutine still cancels; the catch-all below
                    // only logs other errors.
                    throw cancellation
                } catch (error: Throwable) {
                    logger.logError(error)
                }
            }

            else -> {
                val text = client.gson.toJson(request.body)
                if (client.loggingEnabled)  {
                    client.logger.logVerbose("WebSocket.sendRequest " + text)
                }
                // The dispatch runs in its own coroutine and is not awaited, so the emit below may
                // happen first.
                client.scope.launch { TextDispatch(0, client, text).dispatch() }
                client.sendFlow.emit(request)
            }
        }
    }
}
