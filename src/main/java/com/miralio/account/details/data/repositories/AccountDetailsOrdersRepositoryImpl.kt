/*
 * Serves the open orders and a close-everything action through the terminal connection. The order
 * stream follows whichever connection is current, while closing waits for a connection and hands
 * off to its close-all use case.
 */
package com.miralio.account.details.data.repositories

import com.miralio.account.details.domain.repositories.AccountDetailsOrdersRepository
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.order.CloseAllPositions
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

internal class AccountDetailsOrdersRepositoryImpl @Inject constructor(
    private val terminalConnection: TerminalConnection,
) : AccountDetailsOrdersRepository {

    override fun getOpenOrders(): Flow<List<Order>> = terminalConnection
        .listenConnection()
        .map { it.orderProvider() }
        .transformLatest {
            emitAll(it.getOpenOrders().asFlow())
        }

    override suspend fun closeAllOrders(
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener,
    ): CloseAllResult {
        // Suspends until a connection is available, then takes that connection's close-all use
        // case.
        val orderProvider: CloseAllPositions = terminalConnection
            .awaitConnection()
            .closeAllPositions()

        // The first argument is passed as null together with CloseMode.All, and the use case's
        // result is returned unchanged.
        return orderProvider.invoke(
            null,
            CloseMode.All,
            context,
            slowExecutionListener
        )
    }
}
