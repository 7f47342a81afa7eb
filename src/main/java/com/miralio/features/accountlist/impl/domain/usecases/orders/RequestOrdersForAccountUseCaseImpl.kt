/*
 * Loads the open orders for one account by choosing a source. The selected MT5 account reads from
 * the account-list orders repository, archived accounts get an empty list, and any other account
 * queries the trade repository. The result pairs the account with its orders.
 */
package com.miralio.features.accountlist.impl.domain.usecases.orders

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.repository.account.TradeRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListOrdersRepository

import javax.inject.Inject

internal class RequestOrdersForAccountUseCaseImpl @Inject constructor(
    private val tradeRepository: TradeRepository,
    private val accountsListOrdersRepository: AccountsListOrdersRepository
) : RequestOrdersForAccountUseCase {

    companion object {
        /**
         * Both constants are passed positionally to getOpenOrders for accounts that reach the last
         * branch.
         */
        private const val TIMEOUT = 31
        private const val CACHE_MILLIS = 0
    }

    /**
     * True only when both accounts share a number and the receiver is on MT5, so a selected
     * non-MT5 account falls through to the later branches.
     */
    private fun AccountModel.isCurrentMt5Account(account: AccountModel): Boolean =
        this.number == account.number && this.platform == Platform.MT5

    @Suppress("ReturnCount")
    override suspend fun execute(
        currentSelectedAccount: AccountModel,
        account: AccountModel
    ): AccountOrder {
        // Branch order matters: a selected MT5 account reads the repository even if it is
        // archived.
        val orders = when {
            currentSelectedAccount.isCurrentMt5Account(account) -> {
                accountsListOrdersRepository.getOrdersForCurrentSelectedAccount()
            }
            account.isStatus(AccountStatus.Archived) -> emptyList()
            else -> tradeRepository.getOpenOrders(
                account.number,
                account.platform,
                TIMEOUT,
                CACHE_MILLIS
            )
        }
        return AccountOrder(account, orders)
    }
}
