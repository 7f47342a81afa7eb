/*
 * Provides, as a use case, the account types available to an agent. The UseCase base class
 * receives both schedulers. This class only builds the stream, which comes from the repository's
 * account-type lookup.
 */
package com.miralio.commons.domain.impl.interactor.profile

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Implementation for [GetAvailableAccountTypes].
 *
 * Delegates loading to [AccountRepository].
 */
class GetAvailableAccountTypesImpl @Inject constructor(
    private val accountTypeDetailsRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<List<AccountTypeDetails>, GetAvailableAccountTypes.Params>(
    schedulerExecutor, postExecutionScheduler
), GetAvailableAccountTypes {

    /**
     * The repository is queried with the agent id and the isReal flag from params. Its result is
     * turned into an Observable with toObservable.
     */
    override fun buildUseCaseObservable(params: GetAvailableAccountTypes.Params): Observable<List<AccountTypeDetails>> {
        return accountTypeDetailsRepository.getAccountTypesDetails(params.agentId, params.isReal).toObservable()
    }
}
