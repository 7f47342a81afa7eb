/*
 * Declares a suspending support check for a symbol, plus a default wrapper that blocks the calling
 * thread until the check finishes.
 */
package com.miralio.android.pa.cases

import kotlinx.coroutines.runBlocking

interface IsInstrumentSupportedUseCase {
    suspend operator fun invoke(symbol: String): Boolean

    @Throws(InterruptedException::class)
    fun invokeBlocking(symbol: String): Boolean = runBlocking {
        invoke(symbol)
    }
}
