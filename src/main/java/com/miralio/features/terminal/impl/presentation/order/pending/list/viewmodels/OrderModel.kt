/*
 * Bundles one order with its instrument, display labels and two LiveData streams, a price quote
 * and a market state, which a bound list row observes.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels

import androidx.lifecycle.LiveData
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.MarketState

data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val symbolName: String,
    val currency: String,
    val quote: LiveData<Double>,
    val schedule: LiveData<MarketState>
)
