/*
 * Holds one order's display state, where profit and selection are flows that can keep changing
 * while the other fields stay fixed.
 */
package com.miralio.terminal.presentation.trade.order.close.opposite.models

import com.miralio.core.widget.recycler.Diffable
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow

data class OppositeOrderState(
    val order: Order,
    val volume: Double,
    val priceDigits: Int,
    val profit: Flow<Double>,
    val selected: Flow<Boolean>,
    val currency: String,
) : Diffable {

    /**
     * Derived only from the order's ticket, so it stays the same when volume, digits or currency
     * differ.
     */
    override val id: String = order.ticket.toString()
}
