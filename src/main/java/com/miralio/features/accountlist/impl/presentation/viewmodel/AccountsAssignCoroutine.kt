/*
 * Stores a newly loaded Accounts value on the view model, replacing the accounts it held before.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import com.miralio.features.accountlist.impl.domain.models.Accounts

internal class AccountsAssignCoroutine(
    private val viewModel: AccountsListViewModel
) {
    suspend fun onAccountsLoaded(loadedAccounts: Accounts) {
        viewModel.accounts = loadedAccounts
    }
}
