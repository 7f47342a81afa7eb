/*
 * Builds the account stream from the repository. Each emission has crypto accounts and then
 * partner accounts removed, and repeated values are dropped by comparing sorted account numbers.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.get

import com.miralio.features.accountlist.impl.domain.models.Accounts
import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetAccountsUseCaseImpl @Inject constructor(
    private val repository: AccountsRepository
) : GetAccountsUseCase {
    override fun execute(): Flow<Accounts> {
        return repository.getAccounts()
            .map { it.removeCryptoAccounts() }
            .map { it.removePartnerAccounts() }
            // Emit only when the ordered list of account numbers changes
            .distinctUntilChanged { old, new ->
                old.getSortedList().map { it.number } == new.getSortedList().map { it.number }
            }
    }
}
