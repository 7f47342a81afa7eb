/*
 * Builds the funds account screen as a list of items and keeps it current while the view model
 * lives. The list starts from the factory's output for the injected account, and init then
 * launches one coroutine per data stream on the IO dispatcher. The stream collectors for balance,
 * equity, profit, margin, free margin, margin level and leverage pass the current list to the
 * value updater, while the open-orders stream replaces the list in screenContentFlow. The account
 * stream also refreshes the account model that button clicks pass to the router.
 */
package com.miralio.account.details.presentation.funds.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.account.details.domain.repositories.AccountDetailsRepository
import com.miralio.account.details.domain.usecase.market.AccountDetailsMarketInteractor
import com.miralio.account.details.domain.usecase.orders.AccountDetailsOrdersInteractor
import com.miralio.account.details.presentation.funds.viewmodel.factories.content.AccountDetailsFundFactory
import com.miralio.account.details.presentation.funds.viewmodel.updaters.ValueUpdater
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AccountDetailsFundViewModel @Inject constructor(
    @FundsAccountModel accountModel: AccountModel,
    private val router: AccountDetailsRouter,
    private val accountRepository: AccountDetailsRepository,
    private val orderInteractor: AccountDetailsOrdersInteractor,
    private val accountDetailsMarketInteractor: AccountDetailsMarketInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val accountDetailsFundFactory: AccountDetailsFundFactory,
    private val valueUpdater: ValueUpdater,
    private val hideBalanceContext: HideBalanceContext,
    private val appConfig: AppConfig
) : ViewModel() {

    /**
     * Seeded from the constructor's account model, so the screen has content before any stream
     * emits.
     */
    val screenContentFlow: MutableStateFlow<List<ListItem>> = MutableStateFlow(
        accountDetailsFundFactory.create(
            accountModel
        )
    )
    private val logger = Logger.get(this)
    /**
     * Holds the latest total profit written by the profit stream.
     */
    private val profitFlow = MutableStateFlow(0.0)

    /**
     * Because combine waits for a first value from both sides, the balance-like rows update only
     * after this listener has emitted at least once.
     */
    private val isBalancesHiddenFlow: Flow<Boolean> = hideBalanceContext.listener()

    /**
     * Replaced by the account stream on the IO dispatcher; router calls and the currency getter
     * read whatever value is current.
     */
    private var updatedAccountModel = accountModel

    /**
     * Read at every update, so formatted values follow the account's latest currency.
     */
    private val currency: String get() = updatedAccountModel.currency
    private val screenContent: List<ListItem> get() = screenContentFlow.value

    /**
     * Each stream is built from the account model as it is when its coroutine runs, and none is
     * restarted when the account later changes.
     */
    init {
        subscribeOnOpenedOrders()
        subscribeOnAccount()
        subscribeOnBalance()
        subscribeOnEquity()
        subscribeOnTotalProfit()
        subscribeOnMargin()
        subscribeOnFreeMargin()
        subscribeOnMarginLevel()
    }

    fun onButtonClicked(operationButton: OperationButton) {
        // Each button kind sends the latest account model to its own router destination.
        when (operationButton) {
            is OperationButton.Withdraw -> openWithdrawScreen()
            is OperationButton.Deposit -> openDepositScreen()
            is OperationButton.History -> openHistoryScreen()
            is OperationButton.Transfer -> openTransferScreen()
        }
    }

    fun onCloseAllOrdersClicked() {
        // With trading enabled the router's openEvlaLor is used; otherwise a close-all
        // confirmation is shown instead.
        if (appConfig.isTradingEnabled(updatedAccountModel)) {
            router.openEvlaLor()
        } else {
            router.showCloseAllConfirmation()
        }
    }

    private fun openDepositScreen() {
        router.openDeposit(updatedAccountModel)
    }

    private fun openHistoryScreen() {
        router.openHistory(updatedAccountModel)
    }

    private fun openTransferScreen() {
        router.openTransfer(updatedAccountModel)
    }

    private fun openWithdrawScreen() {
        router.openWithdraw(updatedAccountModel)
    }

    private fun subscribeOnAccount() = viewModelScope.launch(coroutineDispatchers.io) {
        // collectLatest cancels an unfinished update when a newer account arrives, so only the
        // newest leverage is applied.
        accountRepository.listenTo(updatedAccountModel).collectLatest {
            updatedAccountModel = it
            valueUpdater.updateLeverage(screenContent, it.leverage)
        }
    }

    private fun subscribeOnBalance() = viewModelScope.launch(coroutineDispatchers.io) {
        // Pairs each balance with the hide flag so toggling hiding re-renders the row even when
        // the balance itself is unchanged.
        accountDetailsMarketInteractor.getAccountBalance(updatedAccountModel).combine(
            isBalancesHiddenFlow
        ) { balance, hidden ->
            balance to hidden
        }.collectLatest { (balance, hidden) ->
            valueUpdater.updateBalance(screenContent, balance, currency, hidden)
        }
    }

    private fun subscribeOnEquity() = viewModelScope.launch(coroutineDispatchers.io) {
        accountDetailsMarketInteractor.getAccountEquity(updatedAccountModel).combine(
            isBalancesHiddenFlow
        ) { equity, hidden ->
            equity to hidden
        }.collectLatest { (equity, hidden) ->
            valueUpdater.updateEquity(screenContent, equity, currency, hidden)
        }
    }

    private fun subscribeOnFreeMargin() = viewModelScope.launch(coroutineDispatchers.io) {
        accountDetailsMarketInteractor.getFreeMargin(updatedAccountModel)
            .combine(
                isBalancesHiddenFlow
            ) { freeMargin, hidden ->
                freeMargin to hidden
            }.collectLatest { (freeMargin, hidden) ->
                valueUpdater.updateFreeMargin(screenContent, freeMargin, currency, hidden)
            }
    }

    private fun subscribeOnMarginLevel() = viewModelScope.launch(coroutineDispatchers.io) {
        // The update runs inside the combine transform with the margin-call value as its third
        // argument, and the empty collect only keeps the flow running; no hide flag applies to
        // this row.
        accountDetailsMarketInteractor.getMarginLevel(updatedAccountModel)
            .combine(accountDetailsMarketInteractor.getMarginCall()) { marginLevel, hidden ->
                valueUpdater.updateMarginLevel(screenContent, marginLevel, hidden)
            }
            .collect()
    }

    private fun subscribeOnMargin() = viewModelScope.launch(coroutineDispatchers.io) {
        accountDetailsMarketInteractor.getAccountMargin(updatedAccountModel).combine(
            isBalancesHiddenFlow
        ) { margin, hidden ->
            margin to hidden
        }.collectLatest { (margin, hidden) ->
            valueUpdater.updateMargin(screenContent, margin, currency, hidden)
        }
    }

    private fun subscribeOnOpenedOrders() = viewModelScope.launch(coroutineDispatchers.io) {
        // catch logs an upstream failure and ends the flow, so order updates stop after the first
        // error.
        orderInteractor.getOpenOrders(updatedAccountModel)
            .catch { logger.error(it) }
            .collectLatest { updateOpenedOrders(it) }
    }

    private fun subscribeOnTotalProfit() = viewModelScope.launch(coroutineDispatchers.io) {
        accountDetailsMarketInteractor
            .getAccountProfit(updatedAccountModel).combine(
                isBalancesHiddenFlow
            ) { profit, hidden ->
                profit to hidden
            }.collectLatest { (profit, hidden) ->
                valueUpdater.updateTotalProfit(screenContent, profit, currency, hidden)
                // Stored after the row update, so it tracks the same value the screen shows.
                profitFlow.value = profit
            }
    }

    private fun updateOpenedOrders(it: List<Order>) {
        // An empty order list removes the orders section; otherwise only the count is passed on,
        // so three open orders give insertOrUpdateOrders a size of 3.
        if (it.isEmpty()) {
            screenContentFlow.value = accountDetailsFundFactory.removeOrders(screenContentFlow.value)
        } else {
            screenContentFlow.value =
                accountDetailsFundFactory.insertOrUpdateOrders(screenContentFlow.value, it.size)
        }
    }
}
