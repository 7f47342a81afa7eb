/*
 * Functional interface, usable as a lambda, that receives the clicked instrument and its tab.
 */
package com.miralio.features.watchlist.api.listener

import com.miralio.terminal.connection.model.Instrument

fun interface OnInstrumentClickListener {
    fun onInstrumentClick(instrument: Instrument, tab: String)
}
