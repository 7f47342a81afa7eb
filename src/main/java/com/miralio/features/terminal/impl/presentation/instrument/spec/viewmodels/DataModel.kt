/*
 * Immutable snapshot for the instrument spec screen: the instrument, its market state, the scaled
 * per-lot commission, the latest quote and the account currency.
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.viewmodels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.MarketState

internal data class DataModel(
    val instrument: Instrument,
    val marketState: MarketState,
    val commission: Double,
    val quote: Quote,
    val accountCurrency: String
)
