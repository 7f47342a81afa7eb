package com.miralio.features.pricealert.impl

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Instrument
import io.reactivex.Observable

/**
 * Pairs an alert with its instrument and a live points stream.
 */
data class PriceAlertModel(
    val alert: PriceAlert,
    val instrument: Instrument,
    /* Used for updating points in real time */
    val points: Observable<Double>
)
