/*
 * Declares the source of the TerminalConnection used by the rate-app repositories.
 */
package com.miralio.features.rateapp.impl.data.repositories

import com.miralio.terminal.connection.provider.TerminalConnection

internal interface RateAppTerminalConnectionProvider {
    fun provideTerminalConnection(): TerminalConnection
}
