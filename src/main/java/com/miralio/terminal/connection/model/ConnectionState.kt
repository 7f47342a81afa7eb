/*
 * Sealed set of four connection states; only Failure carries data, its error.
 */
package com.miralio.terminal.connection.model

sealed class ConnectionState {

    object Opened : ConnectionState()

    class Failure(val error: Throwable) : ConnectionState()

    object Connecting : ConnectionState()

    object Closed : ConnectionState()
}
