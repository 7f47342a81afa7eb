/*
 * Returns the connection provider's instrument provider; it is a stateless object, so each call
 * depends only on its argument.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider

internal object InstrumentProviderGetter {
    fun getInstrumentProvider(provider: ConnectionProvider): InstrumentProvider =
        provider.instrumentProvider()
}
