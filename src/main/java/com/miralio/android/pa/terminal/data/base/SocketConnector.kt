/*
 * Suspending contract that builds the OkHttp Request a connection starts from.
 */
package com.miralio.android.pa.terminal.data.base

import okhttp3.Request

interface SocketConnector {
    suspend fun getConnectionRequest(): Request
}
