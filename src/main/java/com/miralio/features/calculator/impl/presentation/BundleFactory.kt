/*
 * Assembles a calculation bundle from the user's inputs, resolving the account's type details from
 * a list.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

internal object BundleFactory {
    /**
     * The first entry whose slug equals the account's wins, so later duplicates are ignored; with
     * no match or an empty list the bundle's accountType is null, while slugs [a, b] with account
     * slug b give the second entry.
     */
    fun createBundle(
        instrument: Instrument,
        account: AccountModel,
        leverage: Long,
        type: Order.Type,
        volume: Double,
        open: Double,
        close: Double,
        accountType: List<AccountTypeDetails>
    ) = RunCalculationBundle(
        // account type details are picked by the account's slug
        instrument, account, leverage, type, volume, open, close, accountType.find { it.slug == account.slug }
    )
}
