/*
 * Pairs an instrument with its market state in one immutable value.
 */
package com.miralio.android.pa.presentation.instrument

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.MarketState

data class InstrumentMarketState(
    val instrument: Instrument,
    val marketState: MarketState
)
