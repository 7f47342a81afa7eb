/*
 * Exposes three flows for a full-screen trading header: live equity with currency and demo flag,
 * the balance-hiding setting passed through from its context, and an account-type badge state from
 * the factory.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.presentation.trade.models.AccountTypeState
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories.AccountTypeBadgeStateFactory
import com.miralio.terminal.connection.market.Market
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

class FullScreenHeaderViewModel @Inject constructor(
    val account: AccountModel,
    val accountTypeBadgeStateFactory: AccountTypeBadgeStateFactory,
    market: Market,
    hideBalanceContext: HideBalanceContext
) : BaseViewModel() {

    data class Model(
        val currency: String,
        val isDemo: Boolean,
        val equity: Double
    )

    /**
     * Currency and the demo flag are read from the injected account on each equity emission, so
     * only equity varies between models. The Rx stream becomes a Flow that subscribes when
     * collected.
     */
    val accountData: Flow<Model> = market.accountEquity()
            .map { equity ->
                Model(
                    currency = account.currency,
                    isDemo = account.isDemo(),
                    equity = equity
                )
            }
            .asFlow()

    val hideBalanceFlow: Flow<Boolean> = hideBalanceContext.listener()

    /**
     * Each collector gets one state, built from account.isReal when collection starts, and then
     * the flow completes.
     */
    val accountTypeBadgeStateFlow: Flow<AccountTypeState> = flow {
        val state = accountTypeBadgeStateFactory.create(account.isReal)
        emit(state)
    }
}
