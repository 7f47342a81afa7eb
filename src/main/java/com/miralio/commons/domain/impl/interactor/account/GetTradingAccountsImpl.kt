/*
 * Builds the list of accounts usable for trading by running the general account list use case with
 * a fixed filter. The scheduler arguments are only passed through to the UseCase base class.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

import io.reactivex.Observable

import javax.inject.Inject

class GetTradingAccountsImpl @Inject constructor(
    private val getAccountList: GetAccountList,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<List<AccountModel>, Unit>(schedulerExecutor, postExecutionScheduler), GetTradingAccounts {
    /**
     * params is unused. An account passes only when its platform is MT5 and its type is none of
     * the four listed types, so an MT5 Crypto account is dropped, and so is any account on another
     * platform.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<List<AccountModel>> =
        getAccountList.execute(GetAccountList.Params { it: AccountModel ->
            // Only MT5 accounts of a tradable type
            it.platform == Platform.MT5 && !listOf(
                AccountType.StandardCent, AccountType.Undefined, AccountType.Crypto, AccountType.Partner
            ).contains(it.type)
        })
}
