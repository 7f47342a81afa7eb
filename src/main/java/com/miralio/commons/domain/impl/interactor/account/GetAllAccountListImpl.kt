/*
 * Turns the repository's full account stream into domain models, keeps those that pass the
 * caller's filter and emits them sorted by account number. Each list emitted by allList() goes
 * through the same three map steps in turn. The constructor passes the schedulers to the UseCase
 * base class.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class GetAllAccountListImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler,
) : UseCase<List<AccountModel>, GetAllAccountList.Params>(schedulerExecutor, postExecutionScheduler),
    GetAllAccountList {

    /**
     * Sorts by number length first and then as text, so "100", "25", "9" become "9", "25", "100".
     * For digit strings without leading zeros this matches numeric order, which a plain string
     * sort would not give.
     */
    override fun buildUseCaseObservable(params: GetAllAccountList.Params): Observable<List<AccountModel>> =
        accountRepository.allList()
            .map(::toModels)
            .map { it.filter(params.filter) }
            .map { list -> list.sortedWith(compareBy<AccountModel> { it.number.length }.thenBy { it.number }) }

    private fun toModels(list: List<Account>): List<AccountModel> = list.map(DataMapper::map)
}
