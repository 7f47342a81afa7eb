/*
 * Clears the cached instrument data on the terminal connection, suspending until a connection is
 * available so the cache controller is never reached before the link exists.
 */
package com.miralio.android.pa.di.feature.executionmode

import com.miralio.features.account.executionmode.impl.domain.usecases.ClearInstrumentsCacheUseCase
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

internal class ClearInstrumentsCacheUseCaseImpl @Inject constructor(
    private val terminal: TerminalConnection
) : ClearInstrumentsCacheUseCase {
    override suspend fun invoke() {
        terminal.awaitConnection().cacheController().clearInstrumentsCache()
    }
}
