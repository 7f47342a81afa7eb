/*
 * Declares the use case that turns a trading analytics item, with an optional instrument and
 * quote, into a String result for sharing.
 */
package com.miralio.signals.presentation.cases

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

interface SignalsCases {

    suspend fun share(analytics: TradingAnalytics, instrument: Instrument?, quote: Quote?): String
}
