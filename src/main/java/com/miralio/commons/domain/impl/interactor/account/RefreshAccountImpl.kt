/*
 * Refreshes a single account, chosen by number, and reports only whether that refresh finished or
 * failed.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.RefreshAccount

import io.reactivex.Observable

import javax.inject.Inject

class RefreshAccountImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<Unit, RefreshAccount.Params>(schedulerExecutor, postExecutionScheduler), RefreshAccount {
    /**
     * ignoreElement discards the repository's value, so the resulting Observable emits no item,
     * only completion or an error. Subscribers must react to onComplete, not to a Unit item.
     */
    override fun buildUseCaseObservable(params: RefreshAccount.Params): Observable<Unit> =
        accountRepository.refresh(params.accountNumber).ignoreElement().toObservable()
}
