/*
 * Holds one analytics item together with its instrument and quote, which
 * TerminalAnalyticsInfoFragment reads together when filling its views.
 */
package com.miralio.android.pa.presentation.trade.analytics

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

data class DataModel(
    val analytics: TradingAnalytics,
    val instrument: Instrument,
    val quote: Quote
)
