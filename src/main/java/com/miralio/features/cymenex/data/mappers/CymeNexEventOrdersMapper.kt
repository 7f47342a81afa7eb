package com.miralio.features.cymenex.data.mappers

import com.miralio.features.cymenex.data.models.CymeNexEventOrdersPageResponse
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrdersPage

internal object CymeNexEventOrdersMapper {
    /**
     * positionId becomes orderTicket, closePrice becomes currentPrice and volume becomes size.
     */
    private fun mapOrder(response: CymeNexEventOrdersPageResponse.CymeNexEventOrderResponse) =
        CymeNexEventOrder(
            orderTicket = response.positionId,
            closeDateTime = response.closeTime,
            symbol = response.symbol,
            direction = response.direction,
            openPrice = response.openPrice,
            currentPrice = response.closePrice,
            profit = response.profit,
            size = response.volume,
            stopLoss = response.sl,
            takeProfit = response.tp,
        )

    /**
     * The cursor is passed through unchanged, and orders keep the server's order.
     */
    fun map(response: CymeNexEventOrdersPageResponse) =
        CymeNexEventOrdersPage(
            nextPageCursor = response.nextPageCursor,
            orders = response.orders.map { mapOrder(it) },
        )
}
