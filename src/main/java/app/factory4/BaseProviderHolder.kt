package app.factory4

import app.handlers.WebSocketClient

/**
 * Wraps a single WebSocketClient and adds no behaviour of its own.
 */
class BaseProviderHolder(
    val baseProvider: WebSocketClient
)
