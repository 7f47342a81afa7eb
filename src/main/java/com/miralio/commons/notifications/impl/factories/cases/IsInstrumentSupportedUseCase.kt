/*
 * Suspend check of whether a symbol is supported, plus a wrapper that blocks the calling thread
 * until the check finishes.
 */
package com.miralio.commons.notifications.impl.factories.cases

import kotlinx.coroutines.runBlocking

internal interface IsInstrumentSupportedUseCase {
    suspend operator fun invoke(symbol: String): Boolean

    @Throws(InterruptedException::class)
    fun invokeBlocking(symbol: String): Boolean = runBlocking { invoke(symbol) }
}
