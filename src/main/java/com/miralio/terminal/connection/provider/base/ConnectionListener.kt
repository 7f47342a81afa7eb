/*
 * Connection callbacks with empty defaults, so a listener overrides only what it needs.
 */
package com.miralio.terminal.connection.provider.base

interface ConnectionListener {
    fun onConnecting() {}

    fun onConnected() {}

    fun onClosed(reason: String) {}

    fun onFailure(t: Throwable) {}
}
