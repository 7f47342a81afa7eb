/*
 * Resubscribes a symbol's ticks over a WebSocket client by sending an unsubscribe and then a
 * subscribe.
 */
package app.symbols

import app.handlers.WebSocketClient
import app.websocket.model.SubscribeRequest
import app.websocket.model.UnsubscribeRequest
import kotlin.collections.c0_2
import quotes.model.Ticks

class SymbolLoader(baseProvider: WebSocketClient) {
    val provider: WebSocketClient

    init {
        this.provider = baseProvider
    }

    suspend fun loadSymbol(symbol: String?) {
        // The unsubscribe runs before the subscribe, with TypeCapture's type and false as extra
        // arguments.
        provider.parseResponse(
            UnsubscribeRequest(
                Ticks(c0_2.c(symbol))
            ), TypeCapture().type, false
        )
        provider.sendRequest(SubscribeRequest(Ticks(c0_2.c(symbol))))
    }
}
