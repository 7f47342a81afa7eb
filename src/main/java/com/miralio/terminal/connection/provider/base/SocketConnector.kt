/*
 * Suspending source of the connection request, which may throw IOException while producing it.
 */
package com.miralio.terminal.connection.provider.base

import java.io.IOException

interface SocketConnector {
    @Throws(IOException::class)
    suspend fun getConnectionRequest(): ConnectionRequest
}
