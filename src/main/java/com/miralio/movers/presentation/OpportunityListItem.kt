/*
 * Row model that pairs an instrument and period with the live streams that a bound row subscribes
 * to.
 */
package com.miralio.movers.presentation

import account5.Period
import com.miralio.terminal.connection.model.Instrument
import io.reactivex.Observable

data class OpportunityListItem(
    val period: Period,
    val instrument: Instrument,
    val price: Observable<Double>,
    val change: Observable<Double>,
    val candles: Observable<CandlesModel>,
)
