/*
 * Clears the terminal connection's instruments cache by first obtaining the connection through
 * awaitConnection and then calling its cache controller.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases

import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

internal class ClearInstrumentsCacheUseCaseImpl @Inject constructor(
    private val terminal: TerminalConnection,
) : ClearInstrumentsCacheUseCase {

    override suspend fun invoke() {
        terminal.awaitConnection().cacheController().clearInstrumentsCache()
    }
}
