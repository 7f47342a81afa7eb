/*
 * Delivers one text to every registered listener while holding the client's send mutex. Kind 0
 * wraps it in a Request with an empty map on each request channel; any other kind puts the raw
 * text on each response channel.
 */
package app.handlers

import app.connection.wiring.Request

class TextDispatch(
    private val kind: Int,
    private val client: WebSocketClient,
    private val text: String
) {
    suspend fun dispatch() {
        val mutex = client.sendMutex

        mutex.lock()
        try {
            for (listener in client.listeners) {
                when (kind) {
                    0 -> {
                        // trySend never suspends, so a listener whose channel cannot take the
                        // value misses it.
                        listener.requestChannel.trySend(
                            Request( text,
                                emptyMap()
                            )
                        )
                    }
                    else -> listener.responseChannel.trySend(text)
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
