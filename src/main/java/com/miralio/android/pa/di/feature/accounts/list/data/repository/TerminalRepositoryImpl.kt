/*
 * Adapts the injected Terminal to the account list's TerminalRepository by passing each call
 * straight through, so connecting, reading the selected account and updating an account all act on
 * that one Terminal.
 */
package com.miralio.android.pa.di.feature.accounts.list.data.repository

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.features.accountlist.impl.domain.repositories.TerminalRepository

import javax.inject.Inject

class TerminalRepositoryImpl @Inject constructor(
    private val terminal: Terminal
) : TerminalRepository {

    override fun connect(account: AccountModel) = terminal.connect(account)

    override val selectedAccount: AccountModel?
        get() = terminal.getSelectedAccount()

    override fun updateAccount(account: AccountModel) = terminal.updateAccount(account)
}
