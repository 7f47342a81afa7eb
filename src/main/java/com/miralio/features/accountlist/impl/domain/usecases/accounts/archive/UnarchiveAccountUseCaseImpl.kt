/*
 * Reverses archiving by picking either a repository restore or a visibility change, then
 * refreshing the repository's accounts.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.archive

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository
import javax.inject.Inject

class UnarchiveAccountUseCaseImpl @Inject constructor(
    private val repository: AccountsRepository
) : UnarchiveAccountUseCase {
    override suspend fun execute(account: AccountModel) {
        // Archived real accounts are restored; others only become visible again
        if (account.status == AccountStatus.Archived && account.isReal) {
            repository.restore(account)
        } else {
            // For example, a real account with another status, or any account that is not real,
            // lands here.
            repository.changeVisibility(account, false)
        }
        // Runs after either branch, so the list reflects the change.
        repository.refreshAccounts()
    }
}
