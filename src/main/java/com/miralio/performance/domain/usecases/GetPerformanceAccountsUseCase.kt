/*
 * Supplies the accounts used for performance by delegating to GetAllAccountList. It passes that
 * interactor, as its Params, a predicate that accepts only real accounts outside the excluded
 * categories and groups.
 */
package com.miralio.performance.domain.usecases

import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

internal class GetPerformanceAccountsUseCase @Inject constructor(
    private val getAllAccountList: GetAllAccountList,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<List<AccountModel>, Unit>(schedulerExecutor, postExecutionScheduler)  {
    companion object {
        private val excludedCategories = setOf(AccountCategory.PM_INVESTOR)
        /**
         * Group matching uses exact, case-sensitive string equality, so a group of "Crypto" would
         * still pass the filter.
         */
        private val excludedGroups = setOf("crypto", "partner")
    }

    // Only real accounts outside the excluded categories and groups are eligible
    private fun filter(account: AccountModel): Boolean =
        account.isReal && account.category !in excludedCategories && account.group !in excludedGroups

    /**
     * Unit params carry nothing, so each call builds a fresh observable from GetAllAccountList
     * with the same predicate.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<List<AccountModel>> =
        getAllAccountList.execute(GetAllAccountList.Params(::filter))
}
