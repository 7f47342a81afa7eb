/*
 * Helpers built on per-symbol lookups: one pairs an instrument with its schedules, and one
 * suspends to collect the supported instruments for a list of symbols.
 */
@file:JvmName("InstrumentProviderKt")

package com.miralio.terminal.connection.provider.instrument

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.InstrumentWithSchedules
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Maybe.zip completes empty if either lookup is empty, so a result is emitted only when both are
 * present.
 */
fun InstrumentProvider.getInstrumentWithSchedules(symbol: String): Maybe<InstrumentWithSchedules> {
    return Maybe.zip(
        getInstrument(symbol), getSchedules(symbol),
        { instrument, schedules -> InstrumentWithSchedules(instrument, schedules) }
    )
}

/**
 * Symbols are awaited one after another, not in parallel; missing or unsupported instruments are
 * dropped and input order is kept.
 */
suspend fun InstrumentProvider.getInstrumentsAsync(symbols: List<String>): List<Instrument> =
    symbols.mapNotNull { symbol -> getInstrument(symbol).awaitSingleOrNull()?.takeIf { it.isSupported } }
