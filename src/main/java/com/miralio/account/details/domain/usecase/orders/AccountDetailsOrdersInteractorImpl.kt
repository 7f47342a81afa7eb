/*
 * Routes open-order reads by account kind and forwards close-all requests to the orders
 * repository. Close-all does not check the account kind.
 */
package com.miralio.account.details.domain.usecase.orders

import com.miralio.account.details.domain.repositories.AccountDetailsOrdersRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountDetailsOrdersInteractorImpl @Inject constructor(
        private val accountMoreOrdersRepository: AccountDetailsOrdersRepository
) : AccountDetailsOrdersInteractor {

    override fun getOpenOrders(account: AccountModel): Flow<List<Order>> {
        // When isPim() is true, the flow emits one empty list and completes, and the repository is
        // never queried.
        return if (account.isPim()) {
            flow { emit(emptyList()) }
        } else {
            accountMoreOrdersRepository.getOpenOrders()
        }
    }

    /**
     * Pure delegation: context and listener reach the repository as given.
     */
    override suspend fun closeAllOrders(context: Map<String, String>, slowExecutionListener: SlowExecutionListener): CloseAllResult =
        accountMoreOrdersRepository.closeAllOrders(context, slowExecutionListener)
}
