/*
 * Caches instruments by symbol in front of InstrumentProvider: get returns a cached entry or
 * awaits a single fetch and stores it, while preload fills the same map from the full instrument
 * list.
 */
package com.miralio.features.cymenex.presentation.orders.utils

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

class CymeNexInstrumentProvider(
    private val instrumentProvider: InstrumentProvider,
) {
    private val instrumentsBySymbol = mutableMapOf<String, Instrument>()

    suspend fun get(symbol: String): Instrument {
        instrumentsBySymbol[symbol]?.let { return it }

        val instrument = instrumentProvider.getInstrument(symbol).awaitSingle()
        instrumentsBySymbol[symbol] = instrument

        return instrument
    }

    /** Preload instruments for faster [get] */
    suspend fun preload() {
        // Any failure fetching the list counts as an empty list, so preload leaves the cache
        // unchanged and get falls back to fetching each symbol.
        runCatching { instrumentProvider.instruments.await() }
            .getOrDefault(emptyList())
            .forEach { instrument ->
                instrumentsBySymbol[instrument.symbol] = instrument
            }
    }
}
