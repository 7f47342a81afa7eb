/*
 * Fetches one account by params.accountNumber and converts it to an AccountModel through
 * DataMapper. The repository's Observable is returned with only a map added and nothing blocking.
 * Its timing, emission count and errors therefore pass straight through to the UseCase base class,
 * which receives the two schedulers from the constructor.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<AccountModel, GetAccount.Params>(
    schedulerExecutor,
    postExecutionScheduler
), GetAccount {

    override fun buildUseCaseObservable(params: GetAccount.Params): Observable<AccountModel> {
        return accountRepository.getByNumber(params.accountNumber).map { DataMapper.map(it) }
    }
}
