/*
 * Turns an instrument provider's instrument list into a single that also carries the account given
 * at construction.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import io.reactivex.SingleSource

internal class AccountInstrumentsMapper(private val account: AccountModel) {
    /**
     * Every emitted list is paired with that same account, using a pairing object bound once per
     * call.
     */
    fun mapInstruments(provider: InstrumentProvider): SingleSource<Pair<AccountModel, List<Instrument>>> =
        provider.instruments
            .map(AccountInstrumentsPairing(account)::pairWithAccount)
}
