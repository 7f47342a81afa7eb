/*
 * Reads a single snapshot of open orders after the terminal connection is ready, and maps each
 * order to Order through the injected mapper.
 */
package com.miralio.features.accountlist.impl.data.repositories

import com.miralio.android.pa.api.model.Order
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListOrdersRepository
import com.miralio.features.terminal.api.data.mapper.DataMapper
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class AccountsListOrdersRepositoryImpl @Inject constructor(
    private val terminalConnection: TerminalConnection,
    private val dataMapper: DataMapper
) : AccountsListOrdersRepository {

    /**
     * first(emptyList()) takes only the first emission, and gives an empty list if the stream
     * completes without emitting.
     */
    override suspend fun getOrdersForCurrentSelectedAccount(): List<Order> = terminalConnection
        .awaitConnection()
        .orderProvider()
        .getOpenOrders()
        .first(emptyList())
        .await()
        .map(dataMapper::map)
}
