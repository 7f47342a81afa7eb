/*
 * Publishes the current account's type, number and currency-formatted equity as state flows for a
 * trading terminal screen. Each connection from listenConnection replaces the last:
 * transformLatest cancels the previous work, stores the new account, refreshes type and number,
 * then streams equity at most once per 500 ms. The init block starts collection in viewModelScope
 * on the IO dispatcher, so the state flows fill without any screen subscribing; leverageChanges
 * runs only when collected.
 */
package com.miralio.terminal.presentation.trade.account

import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.terminal.connection.provider.TerminalConnection

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class TerminalAccountViewModel @Inject constructor(
    terminal: TerminalConnection,
    schedulersProvider: SchedulersProvider
) : BaseViewModel() {

    private companion object {
        const val EQUITY_UPDATE_TIME = 500L
    }

    val accountTypeFlow = MutableStateFlow<AccountModel?>(null)
    val accountNumberFlow = MutableStateFlow<String?>(null)
    val equityFlow = MutableStateFlow<String?>(null)

    /**
     * Replaced on every new connection and empty until the first one arrives.
     */
    var accountModel = AccountModel.createEmpty()

    val accountData: Flow<Double> = terminal.listenConnection().transformLatest { api ->
        val account = api.account()
        val market = api.marketProvider()
        accountModel = account

        updateAccountType(account)
        updateAccountNumber(account)

        // catch only logs, so an equity error ends this connection's stream while the outer flow
        // waits for the next connection.
        emitAll(
            market.accountEquity()
                .throttleLatest(EQUITY_UPDATE_TIME, TimeUnit.MILLISECONDS, schedulersProvider.computation)
                .asFlow()
                .catch { logger.error(it) }
                .onEach { equity -> equityFlow.value = equity.toMoneyFormatWithCurrency(account.currency) }
        )
    }

    val leverageChanges: Flow<Long> = terminal.listenConnection().transformLatest { api ->
        emitAll(api.leverageProvider().listenAccountLeverageChanges())
    }

    init {
        subscribeOnData()
    }

    private fun subscribeOnData() = viewModelScope.launch(Dispatchers.IO) {
        // The body is empty because the flow's onEach and updates do the work.
        accountData.collectLatest { }
    }

    private fun updateAccountType(account: AccountModel) {
        accountTypeFlow.value = account
    }

    private fun updateAccountNumber(account: AccountModel) {
        // For number 12345 this yields "# 12345".
        accountNumberFlow.value = "# ${account.number}"
    }

    data class Model(val account: AccountModel, val equity: Double)
}
