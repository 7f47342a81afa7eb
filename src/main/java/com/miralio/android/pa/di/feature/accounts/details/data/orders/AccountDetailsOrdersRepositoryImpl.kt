/*
 * Gives account details two terminal order operations: closing all positions and streaming open
 * orders. Both use the injected TerminalConnection; closing waits for a connection, and the order
 * stream follows each new one.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.orders

import com.miralio.account.details.domain.repositories.AccountDetailsOrdersRepository
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class AccountDetailsOrdersRepositoryImpl @Inject constructor(
    private val terminalConnection: TerminalConnection
) : AccountDetailsOrdersRepository {

    override suspend fun closeAllOrders(
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener
    ): CloseAllResult {
        // Suspends until a connection is available, then invokes its close-all call with
        // CloseMode.All, the caller's metadata and no symbol.
        return terminalConnection.awaitConnectionAsync()
            .closeAllPositions()(
                symbol = null,
                closeMode = CloseMode.All,
                metadata = context,
                slowExecutionListener = slowExecutionListener
            )
    }

    override fun getOpenOrders(): Flow<List<Order>> {
        // On each new connection, transformLatest cancels the previous order stream, so only the
        // latest connection's open orders reach the flow.
        return terminalConnection.listenConnection()
            .map { it.orderProvider() }
            .transformLatest { emitAll(it.getOpenOrders().asFlow()) }
    }
}
