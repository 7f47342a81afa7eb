/*
 * Contract for reading an account's open orders and closing all of them, with the account passed
 * in for reads.
 */
package com.miralio.account.details.domain.usecase.orders

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import kotlinx.coroutines.flow.Flow

interface AccountDetailsOrdersInteractor {

    /**
     * Implementations may choose the source from the account; the one shown returns an empty list
     * for some accounts.
     */
    fun getOpenOrders(account: AccountModel): Flow<List<Order>>

    suspend fun closeAllOrders(context: Map<String, String>, slowExecutionListener: SlowExecutionListener): CloseAllResult
}
