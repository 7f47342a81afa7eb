/*
 * Pairs an order with its instrument and a currency string in one Serializable value.
 */
package com.miralio.terminal.presentation.order.closed

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import java.io.Serializable

data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val currency: String,
) : Serializable
