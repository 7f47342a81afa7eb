package com.miralio.android.pa.terminal.data.base

import unnamed.oj5

interface SocketConnector {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun getConnectionRequest(): oj5
}
