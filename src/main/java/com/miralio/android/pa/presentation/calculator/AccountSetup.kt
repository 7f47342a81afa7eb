/*
 * Pairs an account model with a list of instruments, carried as one input in the calculator
 * package.
 */
package com.miralio.android.pa.presentation.calculator

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument

data class AccountSetup(
    val account: AccountModel,
    val symbols: List<Instrument>
)
