/*
 * Turns each equity value from the market's Rx stream into a Model that also carries the account's
 * currency and demo flag. The result is exposed as a coroutine Flow.
 */
package com.miralio.terminal.presentation.trade.header.fullscreen

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.terminal.connection.market.Market
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class FullScreenHeaderViewModel @Inject constructor(
    account: AccountModel,
    market: Market
) : BaseViewModel() {

    /**
     * Currency and the demo flag are read from the account on every emission, not once at
     * construction.
     */
    val accountData: Flow<Model> =
        market.accountEquity()
            .map { equity -> Model(currency = account.currency, isDemo = account.isDemo(), equity = equity) }
            .asFlow()

    data class Model(
        val currency: String,
        val isDemo: Boolean,
        val equity: Double
    )
}
