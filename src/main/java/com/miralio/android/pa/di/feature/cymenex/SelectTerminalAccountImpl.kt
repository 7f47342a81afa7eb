/*
 * Implements the SelectTerminalAccount use case by handing the chosen account to Terminal.connect,
 * and adds no checks of its own.
 */
package com.miralio.android.pa.di.feature.cymenex

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.features.cymenex.domain.usecases.SelectTerminalAccount
import javax.inject.Inject

class SelectTerminalAccountImpl @Inject constructor(private val terminal: Terminal) : SelectTerminalAccount {
    override fun invoke(accountModel: AccountModel) {
        terminal.connect(accountModel)
    }
}
