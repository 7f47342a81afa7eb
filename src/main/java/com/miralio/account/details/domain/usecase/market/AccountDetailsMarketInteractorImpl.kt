/*
 * Adapts the market repository for the details screen. Balance and equity flows are seeded with
 * the account's stored value before live updates. The other figures pass the repository flows
 * through unchanged, and their account argument is not read.
 */
package com.miralio.account.details.domain.usecase.market

import com.miralio.account.details.domain.repositories.AccountDetailsMarketRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class AccountDetailsMarketInteractorImpl @Inject constructor(
    private val accountMoreMarketRepository: AccountDetailsMarketRepository
) : AccountDetailsMarketInteractor {

    override fun getMarginCall(): Flow<Boolean> = accountMoreMarketRepository.marginCall

    /**
     * onStart emits the stored value on each new collection, before any repository value. For
     * example, a stored balance of 1000.0 is emitted at once, then each live value follows.
     */
    override fun getAccountBalance(account: AccountModel): Flow<Double> = accountMoreMarketRepository.accountBalance.onStart {
        emit(account.balance)
    }

    override fun getAccountEquity(account: AccountModel): Flow<Double> = accountMoreMarketRepository.accountEquity.onStart {
        emit(account.equity)
    }

    /**
     * No seed value here, so collectors see nothing until the repository emits.
     */
    override fun getAccountProfit(account: AccountModel) = accountMoreMarketRepository.accountProfit

    override fun getAccountMargin(account: AccountModel) = accountMoreMarketRepository.accountMargin

    override fun getFreeMargin(account: AccountModel) = accountMoreMarketRepository.freeMargin

    override fun getMarginLevel(account: AccountModel): Flow<Double> = accountMoreMarketRepository.marginLevel
}
