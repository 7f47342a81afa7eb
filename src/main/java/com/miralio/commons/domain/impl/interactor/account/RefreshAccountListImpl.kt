/*
 * Refreshes the whole account list and hands on the repository's Int result as the use case
 * output.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList

import io.reactivex.Observable

import javax.inject.Inject

class RefreshAccountListImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<Int, Unit>(schedulerExecutor, postExecutionScheduler), RefreshAccountList {
    /**
     * Unlike the single-account refresh, the Int value is kept. toObservable only adapts the
     * repository's source to the Observable type that UseCase requires.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<Int> =
        accountRepository.refresh().toObservable()
}
