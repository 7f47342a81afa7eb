/*
 * Creates a trading account from caller-supplied arguments. The repository's Single result is
 * mapped from its data model to an AccountModel via DataMapper and exposed as an Observable, while
 * the two schedulers are only passed on to the UseCase base class.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.CreateAccount
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class CreateAccountImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<AccountModel, CreateAccountArgs>(schedulerExecutor, postExecutionScheduler),
    CreateAccount {
  override fun buildUseCaseObservable(params: CreateAccountArgs): Observable<AccountModel> {
    // Converting with toObservable emits exactly one AccountModel and then completes, or errors if
    // the repository's Single errors. Nothing is retried here.
    return accountRepository.create(params).map { DataMapper.map(it) }.toObservable()
  }
}
