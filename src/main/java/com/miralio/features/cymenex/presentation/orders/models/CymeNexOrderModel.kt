/*
 * Immutable value holder that pairs the source event order with its instrument display details and
 * trade figures; as a data class it gets value equality and copy.
 */
package com.miralio.features.cymenex.presentation.orders.models

import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.terminal.connection.model.Order

data class CymeNexOrderModel(
    val eventOrder: CymeNexEventOrder,
    val ticket: Long,
    val formattedSymbol: String,
    val digits: Int,
    val flagState: InstrumentFlagState,
    val currency: String,
    val type: Order.Type,
    val openPrice: Double?,
    val closePrice: Double,
    val profit: Double,
    val symbol: String,
    val sl: Boolean,
    val tp: Boolean,
    val volume: Double,
)
