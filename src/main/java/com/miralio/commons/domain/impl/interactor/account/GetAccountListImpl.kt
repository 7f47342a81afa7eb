/*
 * Produces the account list shown to callers. It maps repository accounts to AccountModel, keeps
 * only those accepted by the params.filter predicate, and sorts the rest by number. Each emission
 * of the repository's list runs through the same three steps in that order, so a later emission
 * yields a freshly filtered and sorted list. The nested helpers have no state beyond the captured
 * params.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountListImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<List<AccountModel>, GetAccountList.Params>(
    schedulerExecutor,
    postExecutionScheduler
), GetAccountList {

    override fun buildUseCaseObservable(params: GetAccountList.Params): Observable<List<AccountModel>> {
        // Mapping must come first because the filter and the sorter both work on AccountModel, not
        // on Account.
        return accountRepository
                .list()
                .map(AccountListModelMapper::mapAccounts)
                .map(AccountListFilter(params)::filterAccounts)
                .map(AccountListNumberSorter::sortAccountsByNumber)
    }

    /**
     * A new filter is built on each buildUseCaseObservable call, so it captures that call's
     * params.
     */
    private class AccountListFilter(private val params: GetAccountList.Params) {

        fun filterAccounts(accounts: List<AccountModel>) : List<AccountModel> {
            return accounts.filter { params.filter(it) }
        }
    }

    /**
     * Example: numbers "1001", "999", "1000" come out as "999", "1000", "1001". Comparing lengths
     * first gives numeric order for digit strings, where a plain string sort would put "1000"
     * before "999".
     */
    private object AccountListNumberSorter {

        // Shorter numbers first, then by the number itself
        fun sortAccountsByNumber(accounts: List<AccountModel>) = accounts.sortedWith(compareBy({ it.number.length }, { it.number }))
    }

    private object AccountListModelMapper {

        /**
         * Each account is mapped on its own. An empty list stays empty, and the order is kept for
         * the sorter.
         */
        fun mapAccounts(accounts: List<Account>): List<AccountModel> = accounts.map { DataMapper.map(it) }
    }
}
