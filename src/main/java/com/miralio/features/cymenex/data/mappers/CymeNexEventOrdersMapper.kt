/*
 * Turns one page of an event's orders from the network model into the domain page. The public map
 * copies the page cursor unchanged and converts each order through mapOrder, so the domain page
 * keeps the server's order sequence and size. An empty orders list yields an empty events list.
 */
package com.miralio.features.cymenex.data.mappers

import com.miralio.features.cymenex.data.models.CymeNexEventOrdersPageResponse
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrdersPage

internal object CymeNexEventOrdersMapper {
    /**
     * positionId becomes the ticket; the other fields keep their names.
     */
    private fun mapOrder(response: CymeNexEventOrdersPageResponse.CymeNexEventOrderResponse) =
        CymeNexEventOrder(
            ticket = response.positionId,
            closeTime = response.closeTime,
            symbol = response.symbol,
            direction = response.direction,
            openPrice = response.openPrice,
            closePrice = response.closePrice,
            profit = response.profit,
            volume = response.volume,
            sl = response.sl,
            tp = response.tp,
        )

    fun map(response: CymeNexEventOrdersPageResponse) =
        CymeNexEventOrdersPage(
            nextPageCursor = response.nextPageCursor,
            events = response.orders.map { mapOrder(it) },
        )
}
