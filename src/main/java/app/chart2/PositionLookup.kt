package app.chart2

import kotlinx.coroutines.flow.first
import com.miralio.terminal.connection.model.Order
import app.orders3.RemoteApi
import app.position.sync.PositionHistorySyncer

/**
 * Finds an order by its ticket.
 * This class searches both order lists of the order provider and then the history repository.
 *
 * @property orderProvider Gives the current lists of orders.
 * @property positionHistoryRepository Looks up orders in the position history.
 */
class PositionLookup(
    private val orderProvider: RemoteApi,
    private val positionHistoryRepository: PositionHistorySyncer,
) {
    /**
     * This function finds an order based on its unique ticket ID by searching through the provider's order lists and then the history repository.
     *
     * @param ticket The unique ID of the order to search for.
     * @return The found Order object or null if no order with the given ticket is found.
     */
    suspend fun findPositionHistory(ticket: Long): Order? {
        // Get the first list of orders from the provider.
        val realtimeOrders = orderProvider.logFlow.first()
        // Get the second list of orders from the provider.
        val metricOrders = orderProvider.metricFlow.first()
        // Combine both lists into a single list.
        val flatOrders = realtimeOrders + metricOrders
        // Search for an order with the matching ticket ID within this combined list.
        val foundOrder = flatOrders.firstOrNull { it.ticket == ticket }

        // If an order was found in the provider's lists, return it immediately.
        if (foundOrder != null) return foundOrder

        // Otherwise, search the history repository.
        return positionHistoryRepository.getOrderByTicket(ticket)
    }
}
