/*
 * Holds one order row for the opposite-close list: the order, its volume and price precision, live
 * profit and selection flows, and display flags.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.models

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
        val isHideBalanceEnabled: Boolean,
) : Diffable {
    /**
     * The ticket gives the diff identity, so rows for the same ticket still match when their other
     * fields change.
     */
    override val id: String = order.ticket.toString()
}
