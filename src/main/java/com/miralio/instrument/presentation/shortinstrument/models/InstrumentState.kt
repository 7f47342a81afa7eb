/*
 * Immutable snapshot for showing one instrument: its display name, price type, live quote stream,
 * candles over the period range and the change across them. The changes and period fields may be
 * null.
 */
package com.miralio.instrument.presentation.shortinstrument.models

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.PriceType
import com.miralio.terminal.connection.model.Quote
import android.util.Range
import kotlinx.coroutines.flow.Flow

data class InstrumentState(
    val instrument: Instrument,
    val name: String,
    val priceType: PriceType,
    val quoteFlow: Flow<Quote>,
    val candles: List<Candle>,
    val changes: Double?,
    val period: Range<Long>?
)
