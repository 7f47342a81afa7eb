/*
 * Pairs an Order with its Instrument and display fields; profit and price are LiveData, which
 * data-class equality compares by reference.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels

import androidx.lifecycle.LiveData

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val symbolName: String,
    val currency: String,
    val profit: LiveData<Double>,
    val price: LiveData<Double>,
    val digits: Int
)
