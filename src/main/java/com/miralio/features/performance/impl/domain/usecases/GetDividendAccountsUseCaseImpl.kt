/*
 * Loads the accounts used for dividends by giving the shared account-list interactor a per-account
 * predicate, then suspending until the first filtered list is emitted. The predicate is the filter
 * method below, so the result depends on the two exclusion sets in the companion object.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class GetDividendAccountsUseCaseImpl @Inject constructor(
    private val getAllAccountList: GetAllAccountList
) : GetDividendAccountsUseCase {

    /**
     * Returns only the first list the stream emits. An empty stream makes this call throw
     * NoSuchElementException.
     */
    override suspend operator fun invoke(): List<AccountModel> {
        // filter is passed as a method reference, so the interactor applies it to each account.
        val params = GetAllAccountList.Params(this::filter)
        return getAllAccountList.execute(params)
            .firstOrError()
            .await()
    }

    fun filter(account: AccountModel): Boolean {
        // An account passes only if it is real, its category is none of the three excluded ones,
        // and its group is neither "crypto" nor "social"; for example, a real account in group
        // "social" is rejected.
        val hasProperType = account.isReal && !excludedCategories.contains(account.category)
        return hasProperType && !excludedGroups.contains(account.group)
    }

    companion object {
        // Avoid PM accounts.
        private val excludedCategories = setOf(
            AccountCategory.PM_INVESTOR,
            AccountCategory.PM_LOT_TRADER,
            AccountCategory.PM_LOT_INVESTOR
        )
        /**
         * Groups are matched by exact string equality, so case matters.
         */
        private val excludedGroups = setOf("crypto", "social")
    }
}
