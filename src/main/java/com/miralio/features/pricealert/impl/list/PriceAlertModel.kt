/*
 * Holds one pending alert with its instrument and two live streams, points distance and quote,
 * built by the list view model.
 */
package com.miralio.features.pricealert.impl.list

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote

import io.reactivex.Observable

internal data class PriceAlertModel(
    val alert: PriceAlert,
    val instrument: Instrument,
    val points: Observable<Double>,
    val quote: Observable<Quote>
)
