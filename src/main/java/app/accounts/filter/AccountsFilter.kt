/*
 * Narrows the full fetched account list to the accounts used for performance: real accounts whose
 * category and group are both outside the excluded sets.
 */
package app.accounts.filter

import account3.AccountListFetcher
import account4.AccountCategory
import account4.AccountModel

class AccountsFilter(
    private val getAllAccountsUseCase: AccountListFetcher
) : GetPerformanceAccountsUseCase {

    override suspend fun filterAccounts(): List<AccountModel> {
        return getAllAccountsUseCase.fetchAccounts()
            .filter {
                // Matching is exact, so a group is dropped only when it equals "crypto" or
                // "partner" as written, case included.
                it.isReal
                        && !EXCLUDED_ACCOUNT_TYPES.contains(it.category)
                        && !EXCLUDED_CATEGORIES.contains(it.group)
            }
    }

    private companion object {
        val EXCLUDED_ACCOUNT_TYPES = setOf(
            AccountCategory.PM_INVESTOR
        )

        val EXCLUDED_CATEGORIES = setOf(
            "crypto",
            "partner"
        )
    }
}
