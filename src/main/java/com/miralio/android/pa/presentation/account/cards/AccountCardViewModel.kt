/*
 * Drives an account card screen. It refreshes the tradable account list, chooses the account the
 * terminal should connect to, and rebuilds a separate state flow for each card element whenever
 * the connection or the account list changes. Two pipelines started in init work through the
 * terminal: listenAccounts calls connect or updateAccount, and listenCurrentAccount reacts to the
 * connected account. Live equity is an RxJava subscription and margin-call detection is a
 * coroutine job, and both are replaced whenever a new account is shown. A one-shot pipeline
 * publishes the first real account into realAccountContext.
 */
package com.miralio.android.pa.presentation.account.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.firstMT5RealAccountOrNull
import com.miralio.android.pa.domain.interactor.model.account.firstRealOrNull
import com.miralio.android.pa.domain.interactor.model.account.getActiveAccounts
import com.miralio.android.pa.domain.interactor.model.account.getArchivedAccounts
import com.miralio.android.pa.domain.interactor.model.account.getByAccountNumberOrNull
import com.miralio.android.pa.presentation.account.cards.factories.AccountOperationButtonsFactory
import com.miralio.android.pa.presentation.account.cards.models.states.AccountCardNumber
import com.miralio.android.pa.presentation.account.cards.models.states.AccountNameState
import com.miralio.android.pa.presentation.account.cards.models.states.AccountTypeBadgesState
import com.miralio.android.pa.presentation.account.cards.models.states.EquityState
import com.miralio.android.pa.presentation.account.cards.models.states.MarginCallState
import com.miralio.android.pa.presentation.account.cards.models.states.OperationButtonsState
import com.miralio.android.pa.presentation.account.cards.models.states.PimDetailsButtonState
import com.miralio.android.pa.presentation.account.cards.models.states.SkeletonsState
import com.miralio.android.pa.presentation.account.cards.models.states.empty.accounts.CreateNewAccountDescriptionState
import com.miralio.android.pa.presentation.account.cards.models.states.empty.accounts.CreateNewAccountTitleState
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.pa.terminal.di.component.TerminalComponent
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.rx.Disposed
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.getTitle
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.terminal.connection.market.Market
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class AccountCardViewModel @Inject constructor(
    private val userConfig: UserConfig,
    private val terminal: Terminal,
    private val refreshAccountList: RefreshAccountList,
    private val realAccountContext: RealAccountContext,
    private val getAccountList: GetAccountList,
    private val accountOperationButtonsFactory: AccountOperationButtonsFactory,
    private val schedulersProvider: SchedulersProvider,
    private val getAllTradingAccountsUseCase: GetAllTradingAccountsUseCase,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private companion object {

        /**
         * Throttle window in milliseconds for live equity, so the equity text changes at most
         * about twice a second while the latest value in each window is still delivered.
         */
        const val EQUITY_UPDATE_TIME = 500L
    }

    /**
     * Logs any throwable that escapes a coroutine launched with coroutineContext, instead of
     * letting it crash the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.error(throwable)
    }
    /**
     * Backs status. listenAccounts resets it to Idle, and showError replaces it with an error that
     * carries a retry.
     */
    private val statusFlow = MutableStateFlow<ViewStatus>(ViewStatus.Idle())
    /**
     * Turns true the first time the refreshed tradable list is collected. The real-account
     * pipeline in init suspends on it when its first list is empty.
     */
    private val refreshFlow = MutableStateFlow(false)
    /**
     * Every launch here runs on the IO dispatcher. MutableStateFlow accepts value writes from any
     * thread.
     */
    private val coroutineContext = dispatchers.io + exceptionHandler

    /**
     * Starts as the already-disposed placeholder, so each dispose call has a target, including the
     * first.
     */
    private var equityDisposable: Disposable = Disposed
    /**
     * Null until the first non-mock account is shown. It is cancelled and replaced for each new
     * account, so only one margin-call collector runs at a time.
     */
    private var marginCallJob: Job? = null

    val pimDetailsButtonState = MutableStateFlow<PimDetailsButtonState>(PimDetailsButtonState.Idle)
    val operationButtonsState = MutableStateFlow<OperationButtonsState>(OperationButtonsState.Idle)
    val skeletonsState = MutableStateFlow<SkeletonsState>(SkeletonsState.Shown)
    val accountNumberState = MutableStateFlow<AccountCardNumber>(AccountCardNumber.Idle)
    val equityState = MutableStateFlow<EquityState>(EquityState.Idle)
    val accountNameState = MutableStateFlow<AccountNameState>(AccountNameState.Idle)
    val accountTypeBadgesState = MutableStateFlow<AccountTypeBadgesState>(AccountTypeBadgesState.Idle)
    val createNewAccountDescriptionState = MutableStateFlow<CreateNewAccountDescriptionState>(CreateNewAccountDescriptionState.Idle)
    val createNewAccountTitleState = MutableStateFlow<CreateNewAccountTitleState>(CreateNewAccountTitleState.Idle)
    val marginCallState = MutableStateFlow<MarginCallState>(MarginCallState.Hidden)
    var currentSelectedAccount: AccountModel = AccountModel.createEmpty()

    /**
     * transformLatest drops the previous connection's leverage stream on reconnect, so only the
     * current component's changes are emitted.
     */
    val leverageChanges: Flow<Long> = terminal.listenConnection()
        .transformLatest { terminalComponent ->
            emitAll(terminalComponent.leverageProvider().listenAccountLeverageChanges())
        }

    init {
        listenAccounts()
        listenCurrentAccount()

        viewModelScope.launch(coroutineContext) {
            // Takes only real accounts, ordered by type ordinal. The first element of the first
            // accepted list becomes the context, and Optional covers an empty list.
            getAccountList.execute(GetAccountList.Params { it.isReal() })
                .map { it.sortedBy { account -> account.type.ordinal } }
                .asFlow()
                .filter {
                    if (it.isEmpty() && !refreshFlow.value) {
                        // No accounts before a refresh: wait for it and skip this list
                        !refreshFlow.filter { refreshed -> refreshed }.first()
                    } else {
                        // Non-empty lists pass at once, and so do empty ones once the refresh is
                        // done. Example: an early [] is dropped and a later [R1, R2] yields R1,
                        // while [] after the refresh sets an empty Optional.
                        true
                    }
                }
                .take(1)
                .catch {
                    // Errors are only logged, so on failure this pipeline never sets
                    // realAccountContext.
                    logger.error(it)
                }
                .map { Optional.ofNullable(it.firstOrNull()) }
                .collect { realAccountContext.setValue(it) }
        }
    }

    // region technical methods
    private fun getEquityObservable(account: AccountModel, market: Market): Observable<Double> =
        Observable.just(account.equity)
            .mergeWith(market.accountEquity().throttleLatest(EQUITY_UPDATE_TIME, TimeUnit.MILLISECONDS, schedulersProvider.computation))
            .onExceptionResumeNext {
                // swallow exceptions with a source that emits nothing
            }

    private fun hideAccountBadges() {
        accountTypeBadgesState.value = AccountTypeBadgesState.Hidden
    }

    private fun hideAccountName() {
        accountNameState.value = AccountNameState.Hidden
    }

    private fun hideAccountNumber() {
        accountNumberState.value = AccountCardNumber.Hidden
    }

    private fun hideEquity() {
        // Disposing first stops a late equity emission from overwriting Hidden.
        equityDisposable.dispose()
        equityState.value = EquityState.Hidden
    }

    private fun hideMarginCall() {
        // Cancelling keeps the old collector from switching the banner back on for the previous
        // account.
        marginCallJob?.cancel()
        marginCallState.value = MarginCallState.Hidden
    }

    private fun hideOperationButtons() {
        operationButtonsState.value = OperationButtonsState.Hidden
    }

    private fun hidePimDetailsButton() {
        pimDetailsButtonState.value = PimDetailsButtonState.Hidden
    }

    /**
     * Hides every per-account element and stops the margin-call collector and the equity
     * subscription.
     */
    private fun hideSelectedAccountState() {
        // Runs for mock accounts so values from a previously shown account do not linger. It also
        // leaves the buttons Hidden when showEmptyState sets none.
        hidePimDetailsButton()
        hideOperationButtons()
        hideAccountNumber()
        hideAccountName()
        hideAccountBadges()
        hideEquity()
        hideMarginCall()
    }

    private fun hideSkeleton() {
        skeletonsState.value = SkeletonsState.Hidden
    }

    /**
     * Re-emits the connected component each time its mutable account fires. Because of
     * transformLatest, account() downstream always reads the current connection.
     */
    private fun getSelectedAccount(): Flow<TerminalComponent> {
        return terminal.listenConnection()
            .transformLatest { terminalComponent ->
                emitAll(
                    terminalComponent.mutableAccount()
                        .listener()
                        .map { terminalComponent }
                        .asFlow()
                )
            }
    }
    // endregion

    // region account handling
    private fun listenAccounts() {
        // Reset on every call, which also clears an error left by an earlier attempt when the
        // retry re-enters here.
        statusFlow.value = ViewStatus.Idle()

        viewModelScope.launch(coroutineContext) {
            // The list is read only after the refresh succeeds, filtered to tradable types.
            // distinctUntilChanged then skips an equal list.
            refreshAccountList
                .execute(Unit)
                .flatMap {
                    getAccountList.execute(GetAccountList.Params { account -> account.type.isTradable() })
                }
                .asFlow()
                .distinctUntilChanged()
                .catch {
                    // Any failure ends this pipeline, and the retry starts a new one.
                    showError(it)
                }
                .collectLatest { accounts ->
                    refreshFlow.value = true
                    // Selection order is the saved number if it is still in the list, then
                    // firstMT5RealAccountOrNull, then firstRealOrNull, then the first element.
                    // Example: if the saved number is missing and neither helper matches, the
                    // first account is chosen.
                    val selectedAccount = userConfig.selectedAccount
                    val accountToSelect = if (accounts.isNotEmpty()) {
                        selectedAccount?.let {
                            accounts.getByAccountNumberOrNull(it)
                        } ?: accounts.firstMT5RealAccountOrNull() ?: accounts.firstRealOrNull() ?: accounts.firstOrNull()
                    } else {
                        null
                    }

                    if (accountToSelect != null) {
                        setAccount(accountToSelect)
                    } else {
                        terminal.connectWithEmptyAccount()
                    }
                }
        }
    }

    /*
        Updates the card whenever the connected account or the list of trading accounts changes
     */
    private fun listenCurrentAccount() {
        // Emits whenever the connected account or the trading list changes. collectLatest cancels
        // an unfinished update when a newer pair arrives.
        viewModelScope.launch(coroutineContext) {
            getSelectedAccount()
                .combine(getAllTradingAccountsUseCase.execute(), ::Pair)
                .collectLatest { (component, accounts) ->
                    val account = component.account()

                    currentSelectedAccount = account
                    // Saving the number makes the next listenAccounts run, including a retry,
                    // prefer this account.
                    userConfig.setSelectedAccount(account.number)

                    hideSkeleton()

                    if (account.isMock()) {
                        hideSelectedAccountState()
                        showEmptyState(account, accounts)
                    } else {
                        createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.Hidden
                        createNewAccountTitleState.value = CreateNewAccountTitleState.Hidden
                        // Clearing the empty-state texts above removes what a mock account may
                        // have shown earlier.
                        showSelectedAccountState(account, component)
                        showOperationButtons(account)
                    }
                }
        }
    }

    private fun setAccount(account: AccountModel) {
        val selectedAccount = terminal.selectedAccount
        // A different or missing selected account triggers connect. The same number only updates
        // the account data, so collecting a refreshed list again does not reconnect.
        if (selectedAccount?.number != account.number) {
            terminal.connect(account)
        } else {
            terminal.updateAccount(account)
        }
    }

    private fun showAccountName(account: AccountModel) {
        accountNameState.value = AccountNameState.Shown(account.getTitle())
    }

    private fun showAccountTypeBadges(account: AccountModel) {
        accountTypeBadgesState.value = AccountTypeBadgesState.Shown(account)
    }

    private fun showEmptyState(account: AccountModel, accounts: List<AccountModel>) {
        createNewAccountTitleState.value = CreateNewAccountTitleState.Shown
        // With no trading accounts at all, the no-accounts buttons and the plain create text are
        // shown.
        if (accounts.isEmpty()) {
            operationButtonsState.value = OperationButtonsState.Shown(
                account,
                accountOperationButtonsFactory.createForNoAccountsAtAll()
            )
            createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.CreateNewAccount
        } else {
            // Archive-aware buttons and text appear only when archived accounts exist and
            // getActiveAccounts returns none. Otherwise the buttons stay Hidden and the
            // description keeps its previous value.
            if (accounts.getArchivedAccounts().isNotEmpty() && accounts.getActiveAccounts().isEmpty()) {
                operationButtonsState.value = OperationButtonsState.Shown(
                    account,
                    accountOperationButtonsFactory.createWithArchivedAccounts()
                )
                createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.CreateNewOrUnarchiveAccount
            }
        }
    }

    private fun showError(error: Throwable) {
        logger.error(error)
        // The retry lambda restarts the whole refresh-and-select pipeline.
        statusFlow.value = ViewStatus.Error(error, ErrorShowType.BOTTOM) { listenAccounts() }
    }

    private fun showOperationButtons(account: AccountModel) {
        val buttons = accountOperationButtonsFactory.createNew(account)
        // An empty button list hides the row rather than showing it empty.
        operationButtonsState.value = if (buttons.isNotEmpty()) {
            OperationButtonsState.Shown(account, buttons)
        } else {
            OperationButtonsState.Hidden
        }
    }

    /**
     * Subscriptions restart on every emission, even for the same account, because each emission
     * carries the component to read from.
     */
    private fun showSelectedAccountState(account: AccountModel, component: TerminalComponent) {
        updatePimDetailsButton(account)
        updateAccountNumber(account)
        subscribeOnEquity(account, component)
        subscribeToMarginCall(account, component)
        showAccountTypeBadges(account)
        showAccountName(account)
    }

    private fun subscribeOnEquity(
        account: AccountModel,
        component: TerminalComponent
    ) {
        equityDisposable.dispose()
        // Emits the account's stored equity first, then live market values throttled by
        // EQUITY_UPDATE_TIME. Errors end the stream quietly and keep the last shown value, which
        // is formatted in the account's currency.
        equityDisposable = getEquityObservable(account, component.marketProvider())
            .onErrorResumeNext(Observable.empty())
            .subscribe { equity ->
                equityState.value = EquityState.Shown(equity.toMoneyFormatWithCurrency(account.currency))
            }
    }

    private fun subscribeToMarginCall(account: AccountModel, component: TerminalComponent) {
        marginCallJob?.cancel()
        marginCallJob = viewModelScope.launch(coroutineContext) {
            // Recomputed when either the terminal account or the margin level emits. Example: a
            // margin level of 80 against a call level of 100 shows the banner, while 120 hides it.
            combine(
                component.accountProvider().listen().asFlow(),
                component.marketProvider().marginLevel().asFlow()
            ) { terminalAccount, marginLevel ->
                marginLevel <= terminalAccount.marginCallLevel
            }
                .collectLatest { isMarginCall ->
                    marginCallState.value = if (isMarginCall) {
                        // The banner carries the account captured when the job started, not the
                        // account from the stream.
                        MarginCallState.Shown(account)
                    } else {
                        MarginCallState.Hidden
                    }
                }
        }
    }

    private fun updateAccountNumber(account: AccountModel) {
        // Visibility depends on the name, not the number. A null or empty name hides the line;
        // otherwise number 51234 becomes "# 51234".
        accountNumberState.value = if (account.name.isNullOrEmpty()) {
            AccountCardNumber.Hidden
        } else {
            AccountCardNumber.Shown("# ${account.number}")
        }
    }

    private fun updatePimDetailsButton(account: AccountModel) {
        pimDetailsButtonState.value = if (account.isPim()) {
            PimDetailsButtonState.Shown
        } else {
            PimDetailsButtonState.Hidden
        }
    }
    //endregion

    override val status: MutableLiveData<ViewStatus>
        get() = statusFlow.asLiveData() as MutableLiveData<ViewStatus>

    override fun onCleared() {
        super.onCleared()
        // The margin-call job lives in viewModelScope, which is cancelled when the model is
        // cleared, but the RxJava equity subscription has to be disposed here.
        equityDisposable.dispose()
    }
}
