/*
 * Drives a trading-account header: it refreshes the account list, follows the terminal connection
 * to the currently selected account, and pushes per-widget states into separate MutableStateFlow
 * fields that the UI collects. Each change of the selected account is paired with the full account
 * list. A mock account hides the account details and may offer create or unarchive buttons, while
 * a real account shows its number, title, badges, live equity and margin-call state. Equity runs
 * on an RxJava Disposable and the margin call on a coroutine Job, and each is cancelled before it
 * is replaced so only one of each kind is active. Errors from the refresh chain go to statusFlow
 * with a retry that restarts listenCurrentAccount.
 */
package com.miralio.android.pa.presentation.instruments.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.getArchivedAccounts
import com.miralio.android.pa.domain.interactor.model.account.getActiveAccounts
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.ListenAndSelectAccountUseCase
import com.miralio.android.pa.presentation.instruments.account.models.AccountNumberState
import com.miralio.android.pa.presentation.instruments.account.models.AccountTitleState
import com.miralio.android.pa.presentation.instruments.account.models.AccountTypeBadgesState
import com.miralio.android.pa.presentation.instruments.account.models.CreateNewAccountDescriptionState
import com.miralio.android.pa.presentation.instruments.account.models.CreateNewAccountTitleState
import com.miralio.android.pa.presentation.instruments.account.models.DetailsButtonState
import com.miralio.android.pa.presentation.instruments.account.models.EquityState
import com.miralio.android.pa.presentation.instruments.account.models.MarginCallState
import com.miralio.android.pa.presentation.instruments.account.models.OperationButtonsState
import com.miralio.android.pa.presentation.instruments.account.router.TradeAccountRouter
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.pa.terminal.di.component.TerminalComponent
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.rx.Disposed
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.getTitle
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonFactory
import com.miralio.terminal.connection.market.Market
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class TradeAccountViewModel @Inject constructor(
    @TradeAccountOrigin private val origin: Origin,
    private val terminal: Terminal,
    private val userConfig: UserConfig,
    private val schedulersProvider: SchedulersProvider,
    private val dispatchers: CoroutineDispatchers,

    private val refreshAccountList: RefreshAccountList,
    private val getAllAccountsUseCase: GetAllTradingAccountsUseCase,
    private val listenAndSelectAccountUseCase: ListenAndSelectAccountUseCase,
    private val operationButtonFactory: OperationButtonFactory,
    private val tradeAccountRouter: TradeAccountRouter,
) : BaseViewModel() {
    /**
     * Every launch in this class runs on the io dispatcher with an exception handler built from
     * the base logger, so the state flows below are written from background threads.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()
    /**
     * Kept so that a new margin-call subscription can cancel the one for the previously selected
     * account.
     */
    private var marginCallJob: Job? = null
    /**
     * Kept so that a retry through showError cancels the old selection collector instead of
     * running two side by side.
     */
    private var selectedAccountJob: Job? = null

    // region State flows
    val accountNumberState = MutableStateFlow<AccountNumberState>(AccountNumberState.Idle)
    val accountTitleState = MutableStateFlow<AccountTitleState>(AccountTitleState.Idle)
    val detailsButtonState = MutableStateFlow<DetailsButtonState>(DetailsButtonState.Idle)
    val accountTypeBadgesState = MutableStateFlow<AccountTypeBadgesState>(AccountTypeBadgesState.Idle)
    val equityState = MutableStateFlow<EquityState>(EquityState.Idle)
    val operationButtonsState = MutableStateFlow<OperationButtonsState>(OperationButtonsState.Idle)
    val createNewAccountTitleState = MutableStateFlow<CreateNewAccountTitleState>(CreateNewAccountTitleState.Idle)
    val createNewAccountDescriptionState = MutableStateFlow<CreateNewAccountDescriptionState>(CreateNewAccountDescriptionState.Idle)
    val marginCallState = MutableStateFlow<MarginCallState>(MarginCallState.Hidden)
    /**
     * Starts true and is set to false on the first selected-account emission, whatever kind of
     * account it is.
     */
    val skeletonsShownState = MutableStateFlow(true)
    // endregion

    var selectedAccountModel = AccountModel.createEmpty()

    // region Instruments View State
    val statusFlow = MutableStateFlow<ViewStatus>(ViewStatus.Idle())

    /**
     * Mirrors statusFlow for the base class; a new LiveData is built from the flow on every read.
     */
    override val status: MutableLiveData<ViewStatus>
        get() = statusFlow.asLiveData() as MutableLiveData<ViewStatus>
    // endregion

    private var equityDisposable: Disposable = Disposed

    /**
     * Listening begins at construction, so the state flows fill without any call from the UI.
     */
    init {
        listenCurrentAccount()
    }

    /**
     * Emits the account's stored equity first, then live equity at most once per 500 ms window on
     * the computation scheduler. throttleLatest passes the first update at once and then the
     * latest one at the end of each window, so updates at 0, 100 and 300 ms emit the 0 ms value
     * and then the 300 ms value.
     */
    private fun getEquityObservable(account: AccountModel, marketProvider: Market): Observable<Double> {
        return Observable
            .just(account.equity)
            .mergeWith(
                marketProvider
                    .accountEquity()
                    .throttleLatest(
                        EQUITY_UPDATE_TIME, TimeUnit.MILLISECONDS,
                        schedulersProvider.computation
                    )
            )
    }

    /**
     * For each terminal connection, re-emits that same component whenever its mutable account
     * signals a change. transformLatest drops the old connection's listener as soon as a new
     * connection arrives.
     */
    private fun getSelectedAccount(): Flow<TerminalComponent> {
        return terminal.listenConnection().transformLatest { terminalComponent ->
            emitAll(terminalComponent.mutableAccount().listener().map { terminalComponent }.asFlow())
        }
    }

    /**
     * Cancels the margin call subscription and hides the margin call.
     */
    private fun hideMarginCall() {
        // Cancelling first stops a running collector from setting the state back to Shown after it
        // has been hidden.
        marginCallJob?.cancel()
        marginCallState.value = MarginCallState.Hidden
    }

    /**
     * Refreshes the account list and listens for the selected account.
     * For a mock account hides the account details and shows the operation buttons;
     * otherwise shows the account details, the equity and the margin call state.
     */
    private fun listenCurrentAccount() {
        viewModelScope.launch(coroutineContext) {
            // Resetting to Idle clears an error left by a previous attempt when this runs again as
            // a retry.
            statusFlow.value = ViewStatus.Idle()

            // Once the refresh emits, the chain switches to listening and selecting the account; a
            // later refresh emission cancels the previous listener. collect() only drives the
            // chain, and errors end it through showError.
            refreshAccountList.execute(Unit).asFlow()
                .transformLatest { emitAll(listenAndSelectAccountUseCase.execute()) }
                .catch { showError(it) }
                .collect()
        }

        selectedAccountJob?.cancel()
        selectedAccountJob = viewModelScope.launch(coroutineContext) {
            // combine waits until both sources have emitted, then emits on every change of either.
            // collectLatest cancels a block that is still running when a newer pair arrives.
            combine(getSelectedAccount(), getAllAccountsUseCase.execute()) { account, accounts ->
                account to accounts
            }.collectLatest { (terminalComponent, accounts) ->
                val accountModel = terminalComponent.account()
                selectedAccountModel = accountModel

                // The selected account number is stored in user config on every emission, mock
                // accounts included.
                userConfig.setSelectedAccount(accountModel.number)
                skeletonsShownState.value = false

                // A mock account hides every detail widget and leaves only the create or unarchive
                // offer.
                if (accountModel.isMock) {
                    detailsButtonState.value = DetailsButtonState.Hidden
                    accountTitleState.value = AccountTitleState.Hidden
                    accountNumberState.value = AccountNumberState.Hidden

                    accountTypeBadgesState.value = AccountTypeBadgesState.Hidden
                    // Disposing before hiding stops a late equity emission from switching the
                    // state back to Shown.
                    equityDisposable.dispose()
                    equityState.value = EquityState.Hidden

                    // The margin-call job is cancelled here because it would otherwise keep
                    // tracking the previous real account.
                    hideMarginCall()
                    showOperationButtons(accounts)
                } else {
                    // A real account hides the create-new texts and operation buttons that an
                    // earlier mock selection may have shown.
                    createNewAccountTitleState.value = CreateNewAccountTitleState.Hidden
                    createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.Hidden

                    operationButtonsState.value = OperationButtonsState.Hidden

                    updateAccountNumberState(accountModel)
                    accountTitleState.value = AccountTitleState.Shown(accountModel.getTitle())
                    detailsButtonState.value = DetailsButtonState.Shown

                    accountTypeBadgesState.value = AccountTypeBadgesState.Shown(accountModel)

                    // Both subscriptions restart for the new account and replace whatever was
                    // tracking the previous one.
                    with(terminalComponent) {
                        subscribeOnEquity(accountModel, marketProvider())
                        subscribeToMarginCall(accountModel, terminalComponent)
                    }
                }
            }
        }
    }

    /**
     * @param equity current account equity
     * @param account current account model
     */
    private fun showEquity(equity: Double, account: AccountModel) {
        // Formats the raw equity with the account's currency before publishing it.
        equityState.value = EquityState.Shown(equity.toMoneyFormatWithCurrency(account.currency))
    }

    private fun showError(throwable: Throwable) {
        logger.error(throwable)
        // The error is shown at the bottom of the screen, and its retry action reruns the whole
        // listening setup.
        statusFlow.value = ViewStatus.Error(throwable, ErrorShowType.BOTTOM) { listenCurrentAccount() }
    }

    /**
     * Shows the buttons for creating or unarchiving an account when there is no active account.
     */
    private fun showOperationButtons(accounts: List<AccountModel>) {
        // There is no else branch. For example, if the list holds an active account, neither
        // branch matches and the operation-button and create-new states keep their previous
        // values.
        when {
            accounts.isEmpty() -> {
                operationButtonsState.value = OperationButtonsState.Shown(
                    listOf(operationButtonFactory.createNewAccount())
                )
                createNewAccountTitleState.value = CreateNewAccountTitleState.Shown
                createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.CreateNewAccount
            }
            // Example: a list holding only archived accounts offers both the create and the
            // unarchive buttons.
            accounts.getArchivedAccounts().isNotEmpty() && accounts.getActiveAccounts().isEmpty() -> {
                operationButtonsState.value = OperationButtonsState.Shown(
                    listOf(
                        operationButtonFactory.createNewAccount(),
                        operationButtonFactory.createUnarchived()
                    )
                )
                createNewAccountTitleState.value = CreateNewAccountTitleState.Shown
                createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.CreateNewOrUnarchiveAccount
            }
        }
    }

    private fun subscribeOnEquity(account: AccountModel, marketProvider: Market) {
        // The previous account's stream is disposed so that only one equity source writes
        // equityState.
        equityDisposable.dispose()

        equityDisposable = getEquityObservable(account, marketProvider)
            .onErrorResumeNext(Observable.empty())
            .subscribe { equity -> showEquity(equity, account) }
    }

    private fun subscribeToMarginCall(account: AccountModel, terminalComponent: TerminalComponent) {
        marginCallJob?.cancel()
        marginCallJob = viewModelScope.launch(coroutineContext) {
            // Emits on every account update or margin-level change. A margin call is shown when
            // the margin level is at or below the account's margin-call level, so 50 against 50
            // shows it and 50.1 hides it.
            combine(
                terminalComponent.accountProvider().listen().asFlow(),
                terminalComponent.marketProvider().marginLevel().asFlow()
            ) { termAccount, marginLevel ->
                val marginCallLevel = termAccount.marginCallLevel
                marginLevel <= marginCallLevel
            }.collectLatest { marginCall ->
                marginCallState.value = when {
                    // The Shown state carries the account captured at subscription time, not the
                    // terminal account emitted in the same pair.
                    marginCall -> MarginCallState.Shown(account)
                    else -> MarginCallState.Hidden
                }
            }
        }
    }

    /**
     * Updates the account number state.
     * The [account] number state becomes hidden if the account's name is null or empty.
     */
    private fun updateAccountNumberState(account: AccountModel) {
        // The number is shown only when a name exists. Example: name "Main" with number 12345
        // gives "# 12345"; a null or empty name hides it.
        accountNumberState.value = if (account.name.isNullOrEmpty()) {
            AccountNumberState.Hidden
        } else {
            AccountNumberState.Shown("# ${account.number}")
        }
    }

    /**
     * Only the Rx equity stream needs disposing here; the coroutine jobs belong to viewModelScope,
     * which is cancelled when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        equityDisposable.dispose()
    }

    fun onNameClicked() {
        // Opens the account list, passing the origin that was injected into this view model.
        tradeAccountRouter.openAccounts(origin)
    }

    fun onOperationButtonClicked(button: OperationButton) {
        // Each button type maps to its own route; unarchiving opens the account list on its
        // archived tab.
        when (button) {
            is OperationButton.CreateNew -> tradeAccountRouter.openCreateNewAccount()
            is OperationButton.Unarchive -> tradeAccountRouter.openAccountsWithArchivedTab(origin)
        }
    }

    private companion object {
        /**
         * Throttle window for live equity, in milliseconds.
         */
        const val EQUITY_UPDATE_TIME = 500L
    }
}
