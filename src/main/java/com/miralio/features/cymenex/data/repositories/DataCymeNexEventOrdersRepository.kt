/*
 * Loads terminal orders for CymeNex event orders in the background and hands them out by ticket.
 * requestOrders starts one async fetch per batch and stores the same Deferred under each ticket,
 * so getOrder must come after it. The fetch reads stored order history first and asks the terminal
 * connection only for tickets not found there, saving what it returns.
 */
package com.miralio.features.cymenex.data.repositories

import com.miralio.android.pa.api.model.Order
import com.miralio.android.pa.api.repository.account.TradeRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository
import com.miralio.features.terminal.api.data.mapper.DataMapper
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import com.miralio.terminal.connection.model.Order as TerminalOrder

class DataCymeNexEventOrdersRepository @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val tradeRepository: TradeRepository,
    private val terminalConnection: TerminalConnection,
    private val dataMapper: DataMapper
) : CymeNexEventOrdersRepository {

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later requests can still
     * start.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)
    /**
     * Tickets of one batch share a Deferred; requesting a ticket again replaces its entry.
     */
    private val deferredOrders = mutableMapOf<Long, Deferred<List<TerminalOrder>>>()
    private val logger = Logger.get(this)

    private suspend fun fetchMissingOrderHistory(
        account: AccountModel,
        orders: List<CymeNexEventOrder>,
    ): List<TerminalOrder> {
        val tickets = orders.map { it.ticket }
        val orderHistory = tradeRepository.getOrderHistory(account.number, tickets)
        val result = orderHistory.map { dataMapper.map(it) }

        val foundTickets = result.map { it.ticket }.toSet()
        if (orders.all { it.ticket in foundTickets }) {
            return result
        }

        // Orders absent from the stored history are loaded from the terminal for their close-time range
        val notFoundOrders = orders.filter { it.ticket !in foundTickets }
        // The range spans all missing close times: close times 100 and 300 give 100 to 300. It can
        // return orders that were not requested. The list is never empty here, because the check
        // above returned when every ticket was found.
        val closeTimeFrom = notFoundOrders.minOf { it.closeTime.time }
        val closeTimeTo = notFoundOrders.maxOf { it.closeTime.time }

        val connection: ConnectionProvider = terminalConnection.awaitConnection()
        val missingOrdersHistory = connection.orderProvider()
            .getHistory(closeTimeFrom, closeTimeTo)
            .await()

        val foundOrders: List<Order> = missingOrdersHistory.map { dataMapper.map(it) }

        // Terminal results are written to stored history so a later fetch can find them there.
        tradeRepository.saveOrderHistory(
            accountNumber = account.number,
            list = foundOrders
        )

        return result + missingOrdersHistory
    }

    override suspend fun getOrder(order: CymeNexEventOrder): TerminalOrder? {
        val deferredOrder = checkNotNull(deferredOrders[order.ticket]) {
            "Order should be requested first"
        }
        // await rethrows a failed fetch; if no order has this ticket, first throws rather than
        // returning null.
        val terminalOrder = deferredOrder.await().first { it.ticket == order.ticket }
        return terminalOrder
    }

    override fun requestOrders(accountModel: AccountModel, orders: List<CymeNexEventOrder>) {
        val deferred = scope.async(logger.createExceptionHandler()) {
            fetchMissingOrderHistory(account = accountModel, orders = orders)
        }
        orders.forEach { deferredOrders[it.ticket] = deferred }
    }
}
