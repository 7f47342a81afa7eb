package com.miralio.features.rateapp.impl.domain.usecases.orders.get

import com.miralio.terminal.connection.model.Order

/**
 * Returns profitable orders of the last seven days that were closed by [take profit][Order.isClosedByTakeProfit]
 * or [stop loss][Order.isClosedByStopLoss]. No orders are returned for a demo account or if the latest
 * [order][Order] was closed by [stop out][Order.isClosedByCymeNex].
 */
internal interface GetRateAppOrdersUseCase {
    /**
     * The result is newest first by close time, and may be empty even for a live account with
     * closed orders.
     */
    suspend fun execute(): List<Order>
}
