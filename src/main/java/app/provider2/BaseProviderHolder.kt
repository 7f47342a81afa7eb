/*
 * Wraps a privately held WebSocketClient as an implementation of ProviderContract.
 */
package app.provider2

import app.handlers.WebSocketClient

class BaseProviderHolder(private val baseProvider: WebSocketClient) : ProviderContract
