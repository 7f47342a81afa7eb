/*
 * Pairs one account with the list of instruments that go with it, as a single value.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument

data class AccountSetup(
    val account: AccountModel,
    val symbols: List<Instrument>,
)
