/*
 * Activates an account on the terminal connection, refreshing it in place when it is already the
 * selected account and connecting to it otherwise.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.select

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

internal class SelectAccountUseCaseImpl @Inject constructor(
    private val terminalConnection: TerminalConnection
) : SelectAccountUseCase {

    override fun execute(account: AccountModel) {
        val selectedAccount = terminalConnection.getSelectedAccount()
        // Matching uses the account number alone, so an account whose other fields have changed
        // still goes through updateAccount.
        if (selectedAccount?.number == account.number) {
            terminalConnection.updateAccount(account)
        } else {
            terminalConnection.connect(account)
        }
    }
}
