/*
 * Exposes the performance-screen account list as an Rx use case. buildUseCaseObservable hands a
 * per-account predicate to the shared account-list interactor and returns its stream unchanged.
 * The schedulers go to the UseCase base class, and the Unit parameter carries no input.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class GetPerformanceAccountsUseCase @Inject constructor(
    private val getAllAccountList: GetAllAccountList,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<List<AccountModel>, Unit>(schedulerExecutor, postExecutionScheduler) {

    override fun buildUseCaseObservable(params: Unit): Observable<List<AccountModel>> {
        val getParams = GetAllAccountList.Params(this::filter)
        return getAllAccountList.execute(getParams)
    }

    /**
     * This has the same shape as the dividend filter but with looser rules: only PM_INVESTOR is
     * excluded by category, and "partner" is excluded by group instead of "social". A real
     * PM_LOT_TRADER account in group "social" passes here but not there.
     */
    fun filter(account: AccountModel): Boolean {
        val hasProperType = account.isReal && !excludedCategories.contains(account.category)
        return hasProperType && !excludedGroups.contains(account.group)
    }

    companion object {
        private val excludedCategories = setOf(
            AccountCategory.PM_INVESTOR,
        )
        private val excludedGroups = setOf("crypto", "partner")
    }
}
