/*
 * Inputs for the new-order buttons: the instrument and trading flag are fixed values, while quote,
 * sentiment and market state are flows. The sentiment flow may emit null.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.android.pa.api.model.Sentiment
import com.miralio.features.terminal.impl.presentation.trade.models.MarketStateModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow

data class NewOrderButtonsState(
    val instrument: Instrument,
    val quote: Flow<Quote>,
    val sentiment: Flow<Sentiment?>,
    val isTradingEnabled: Boolean,
    val marketState: Flow<MarketStateModel>,
)
