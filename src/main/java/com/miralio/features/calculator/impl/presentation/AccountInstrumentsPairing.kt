/*
 * Holds one account and attaches it to any instrument list passed in, forming the pair used
 * downstream.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import kotlin.Pair
import kotlin.to

internal class AccountInstrumentsPairing(private val account: AccountModel) {
    // The list is not copied; the pair refers to the caller's list.
    fun pairWithAccount(list: List<Instrument>): Pair<AccountModel, List<Instrument>> = account to list
}
