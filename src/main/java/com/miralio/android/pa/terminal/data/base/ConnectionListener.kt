/*
 * Connection lifecycle callbacks; only onConnected has no default body.
 */
package com.miralio.android.pa.terminal.data.base

interface ConnectionListener {
    fun onConnecting() = Unit
    fun onConnected()
    fun onFailure(t: Throwable) = Unit
    fun onClosed(reason: String) = Unit
}
