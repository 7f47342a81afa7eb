/*
 * Exposes the currently selected account, which may be null, along with operations to connect to
 * or update an account.
 */
package com.miralio.features.accountlist.impl.domain.repositories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface TerminalRepository {

    val selectedAccount: AccountModel?

    fun connect(account: AccountModel)
    fun updateAccount(account: AccountModel)
}
