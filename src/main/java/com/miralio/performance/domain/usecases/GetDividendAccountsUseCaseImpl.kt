/*
 * Returns the accounts eligible for dividends by passing a predicate to GetAllAccountList and
 * taking its first emission. The predicate keeps real accounts whose category and group are not in
 * the excluded sets held in the companion object.
 */
package com.miralio.performance.domain.usecases

import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class GetDividendAccountsUseCaseImpl @Inject constructor(
    private val getAllAccountList: GetAllAccountList
) : GetDividendAccountsUseCase {

    companion object {
        private val excludedAccountCategories = setOf(
            AccountCategory.PM_INVESTOR,
            AccountCategory.PM_LOT_TRADER,
            AccountCategory.PM_LOT_INVESTOR,
        )

        /**
         * Group names are matched by exact string equality, so case and spelling must match the
         * account's group value.
         */
        private val excludedGroups = setOf(
            "crypto",
            "social",
        )
    }

    /**
     * Determines if an account is suitable for dividends.
     * Criteria:
     * - Account is real
     * - Account category is not excluded
     * - Account group is not excluded
     */
    private fun filter(account: AccountModel): Boolean {
        return account.isReal && 
            account.category !in excludedAccountCategories && 
            account.group !in excludedGroups
    }

    override suspend fun invoke(): List<AccountModel> {
        // firstOrError takes only the first list emitted and turns an empty stream into an error,
        // which await then throws from invoke.
        return GetAllAccountList.Params(::filter)
            .let(getAllAccountList::execute)
            .firstOrError()
            .await()
    }
}
