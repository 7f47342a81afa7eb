/*
 * Drives a trading-account card by choosing an account to connect and then mirroring whichever
 * account the terminal provider reports as selected into one state flow per widget. listenAccounts
 * refreshes the tradable accounts, picks one and connects it through AccountCardTerminalProvider.
 * listenCurrentAccount reacts to each selected connection: for a mock account it shows the empty
 * state, otherwise it fills the account widgets and starts the equity, margin-call and EXD-balance
 * subscriptions. Each subscription keeps its own Disposable or Job, which is cancelled before it
 * is replaced and when the card is hidden. Coroutines run on the IO dispatcher with a handler that
 * only logs failures.
 */
package com.miralio.card.impl.presentation.big

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.firstMT5RealAccountOrNull
import com.miralio.android.pa.domain.interactor.model.account.firstRealOrNull
import com.miralio.android.pa.domain.interactor.model.account.getActiveAccounts
import com.miralio.android.pa.domain.interactor.model.account.getArchivedAccounts
import com.miralio.android.pa.domain.interactor.model.account.getByAccountNumberOrNull
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.card.api.RealAccountContext
import com.miralio.card.impl.domain.AccountCardTerminalProvider
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.card.impl.presentation.big.factories.AccountOperationButtonsFactory
import com.miralio.card.impl.presentation.big.models.states.AccountCardNumber
import com.miralio.card.impl.presentation.big.models.states.AccountNameState
import com.miralio.card.impl.presentation.big.models.states.AccountTypeBadgesState
import com.miralio.card.impl.presentation.big.models.states.EquityState
import com.miralio.card.impl.presentation.big.models.states.ExdBalanceState
import com.miralio.card.impl.presentation.big.models.states.MarginCallState
import com.miralio.card.impl.presentation.big.models.states.OperationButtonsState
import com.miralio.card.impl.presentation.big.models.states.PimDetailsButtonState
import com.miralio.card.impl.presentation.big.models.states.SkeletonsState
import com.miralio.card.impl.presentation.big.models.states.empty.accounts.CreateNewAccountDescriptionState
import com.miralio.card.impl.presentation.big.models.states.empty.accounts.CreateNewAccountTitleState
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.rx.Disposed
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.getTitle
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Account
import com.miralio.terminal.connection.provider.ConnectionProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class AccountCardViewModel @Inject constructor(
    private val accountCardTerminalProvider: AccountCardTerminalProvider,
    private val refreshAccountList: RefreshAccountList,
    private val realAccountContext: RealAccountContext,
    private val getAccountList: GetAccountList,
    private val accountOperationButtonsFactory: AccountOperationButtonsFactory,
    private val schedulersProvider: SchedulersProvider,
    private val hideBalanceContext: HideBalanceContext,
    private val getAllTradingAccountsUseCase: GetAllTradingAccountsUseCase,
    private val userConfig: UserConfig,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Holds the live equity subscription. It is disposed before every resubscription, in
     * hideEquity and in onCleared, so at most one equity stream writes equityState at a time.
     */
    private var equityDisposable: Disposable = Disposed

    /**
     * Each widget state starts at a neutral value until listenCurrentAccount processes the first
     * selected connection. Skeletons start Shown and are hidden on that first emission.
     */
    val pimDetailsButtonState: MutableStateFlow<PimDetailsButtonState> = MutableStateFlow(PimDetailsButtonState.Idle)
    val operationButtonsState: MutableStateFlow<OperationButtonsState> = MutableStateFlow(OperationButtonsState.Idle)
    val skeletonsState: MutableStateFlow<SkeletonsState> = MutableStateFlow(SkeletonsState.Shown)
    val accountNumberState: MutableStateFlow<AccountCardNumber> = MutableStateFlow(AccountCardNumber.Idle)
    val equityState: MutableStateFlow<EquityState> = MutableStateFlow(EquityState.Idle)
    val accountNameState: MutableStateFlow<AccountNameState> = MutableStateFlow(AccountNameState.Idle)
    val accountTypeBadgesState: MutableStateFlow<AccountTypeBadgesState> = MutableStateFlow(AccountTypeBadgesState.Idle)
    val createNewAccountDescriptionState: MutableStateFlow<CreateNewAccountDescriptionState> = MutableStateFlow(CreateNewAccountDescriptionState.Idle)
    val createNewAccountTitleState: MutableStateFlow<CreateNewAccountTitleState> = MutableStateFlow(CreateNewAccountTitleState.Idle)
    val marginCallState: MutableStateFlow<MarginCallState> = MutableStateFlow(MarginCallState.Hidden)
    val hideBalanceState: Flow<Boolean> = hideBalanceContext.listener()
    val exdBalanceState: MutableStateFlow<ExdBalanceState> = MutableStateFlow(ExdBalanceState.Hidden)

    /**
     * Rewritten on every emission of listenCurrentAccount, so it always reflects the account of
     * the latest selected connection.
     */
    var currentSelectedAccount: AccountModel = AccountModel.createEmpty()

    /**
     * flatMapLatest drops the previous connection's leverage stream as soon as a new connection
     * arrives, so only the current account's leverage changes are emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val leverageChanges: Flow<Long> = accountCardTerminalProvider.listenConnection()
        .flatMapLatest { it.leverageProvider().listenAccountLeverageChanges() }


    /**
     * Attached to every coroutine launched here, so a failure that escapes one of them is logged
     * instead of being rethrown.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error(exception)
        }
    }

    private val statusFlow: MutableStateFlow<ViewStatus> = MutableStateFlow(ViewStatus.Idle())

    /**
     * Each read builds a new LiveData from statusFlow, so an observer should keep the instance it
     * receives rather than reading this property again.
     */
    override val status: MutableLiveData<ViewStatus>
        get() = statusFlow.asLiveData() as MutableLiveData<ViewStatus>

    /**
     * Shared by every launch in this class: the work runs off the main thread, and its failures go
     * to exceptionHandler.
     */
    private val coroutineContext = dispatchers.io + exceptionHandler

    /**
     * listenAccounts connects an account, and listenCurrentAccount renders whatever that
     * connection selects, so the two run in parallel and meet through the terminal provider.
     */
    init {
        listenAccounts()
        listenCurrentAccount()
        // Failures are logged and end the stream, so realAccountContext keeps its previous value.
        // Only the first list with a real account is used: an empty one may have been read before
        // the refresh stored the accounts. It is sorted by type ordinal, so the account with the
        // lowest ordinal type is published.
        viewModelScope.launch(coroutineContext) {
            getAccountList
                .execute(GetAccountList.Params { it.isReal })
                .map { it.sortedBy { account -> account.type.ordinal } }
                .asFlow()
                .filter { it.isNotEmpty() }
                .take(1)
                .catch { logger.error(it) }
                .map { it.firstOrNull() }
                .collect {
                    realAccountContext.value = it
                }
        }
    }

    /**
     * Emits the stored equity at once, then live market equity throttled to one value per
     * EQUITY_UPDATE_TIME window. For example, with a stored 1000.0 and market values 1001, 1002
     * and 1003 inside one 500 ms window, the card shows 1000.0, 1001 and then 1003.
     * onExceptionResumeNext catches only Exceptions; other throwables reach the onErrorResumeNext
     * in subscribeOnEquity.
     */
    private fun getEquityObservable(account: AccountModel, market: Market): Observable<Double> {
        return Observable.just(account.equity)
            .mergeWith(
                market.accountEquity().throttleLatest(EQUITY_UPDATE_TIME, TimeUnit.MILLISECONDS, schedulersProvider.computation)
            ).onExceptionResumeNext {}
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

    /**
     * The subscription is disposed first so that a late emission cannot overwrite Hidden.
     */
    private fun hideEquity() {
        equityDisposable.dispose()
        equityState.value = EquityState.Hidden
    }

    /**
     * The job is cancelled first so that a pending margin update cannot bring the warning back.
     */
    private fun hideMarginCall() {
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
     * Clears every account-specific widget and stops all three live subscriptions. It is used when
     * the selected account is a mock.
     */
    private fun hideSelectedAccountState() {
        hidePimDetailsButton()
        hideOperationButtons()
        hideAccountNumber()
        hideAccountName()
        hideAccountBadges()
        hideEquity()
        hideMarginCall()
        exdBalanceJob?.cancel()
        exdBalanceState.value = ExdBalanceState.Hidden
    }

    private fun hideSkeleton() {
        skeletonsState.value = SkeletonsState.Hidden
    }

    /**
     * The account list is refreshed once, then the stored tradable accounts are read.
     * distinctUntilChanged skips an identical list, so the same account is not reconnected. An
     * error ends the stream and shows a retry that calls this method again; resetting the status
     * to Idle first clears the previous error.
     */
    private fun listenAccounts() {
        statusFlow.value = ViewStatus.Idle()
        viewModelScope.launch(coroutineContext) {
            refreshAccountList.execute(Unit)
                .flatMap { getAccountList.execute(GetAccountList.Params { it.type.isTradable }) }
                .asFlow()
                .distinctUntilChanged()
                .catch { showError(it) }
                .collectLatest { accounts ->
                    val selectedAccount = userConfig.selectedAccount
                    // Selection order: the saved account number, then the first MT5 real account,
                    // then the first real account, then the first account. For example, with a
                    // saved number of "123" that is absent from the list and no MT5 real account,
                    // the first real account is chosen.
                    val accountToSelect = if (accounts.isNotEmpty()) {
                        // A saved number that is no longer among the tradable accounts yields null
                        // here and falls through to the next rule.
                        val realAccount = selectedAccount?.let { accounts.getByAccountNumberOrNull(it) }
                            ?: accounts.firstMT5RealAccountOrNull()
                            ?: accounts.firstRealOrNull()
                            ?: accounts.firstOrNull()
                        realAccount
                    } else {
                        null
                    }
                    if (accountToSelect != null) {
                        setAccount(accountToSelect)
                    } else {
                        // With no tradable accounts, the provider connects an empty account, which
                        // reaches listenCurrentAccount and can lead to the empty state.
                        accountCardTerminalProvider.connectWithEmptyAccount()
                    }
                }
        }
    }

    /**
     * combine emits only after both the connection and the account list have emitted, and it emits
     * again when either changes. Saving the account number here lets listenAccounts reselect the
     * same account the next time the list arrives.
     */
    private fun listenCurrentAccount() {
        viewModelScope.launch(coroutineContext) {
            combine(
                accountCardTerminalProvider.getSelectedAccountConnectionProvider(),
                getAllTradingAccountsUseCase.execute(),
            ) { connectionProvider, accounts ->
                connectionProvider to accounts
            }
                .collectLatest { (cp, accounts) ->
                    val account = cp.account().also { it ->
                        currentSelectedAccount = it
                        userConfig.setSelectedAccount(it.number)
                    }
                    // The skeleton is hidden on the first emission, whether the account is a mock
                    // or a real one.
                    hideSkeleton()
                    if (account.isMock()) {
                        hideSelectedAccountState()
                        showEmptyState(account, accounts)
                    } else {
                        // Clears the create-account texts that an earlier mock-account emission
                        // may have shown.
                        createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.Hidden
                        createNewAccountTitleState.value = CreateNewAccountTitleState.Hidden
                        showSelectedAccountState(account, cp)
                        showOperationButtons(account)
                    }
                }
        }
    }

    /**
     * If the same account number is already selected, only its data is updated; a different
     * number, or no selection at all, starts a new connection.
     */
    private fun setAccount(account: AccountModel) {
        accountCardTerminalProvider.getSelectedAccount()?.run {
            if (this.number != account.number) {
                accountCardTerminalProvider.connect(account)
            } else {
                accountCardTerminalProvider.updateAccount(account)
            }
        } ?: run {
            accountCardTerminalProvider.connect(account)
        }
    }

    private fun showAccountName(account: AccountModel) {
        accountNameState.value = AccountNameState.Shown(account.getTitle())
    }

    private fun showAccountTypeBadges(account: AccountModel) {
        accountTypeBadgesState.value = AccountTypeBadgesState.Shown(account)
    }

    /**
     * The title is always shown, but buttons and description are set in only two cases: no
     * accounts at all, or archived accounts with no active ones. In any other case neither flow is
     * set here, and the buttons stay Hidden from hideSelectedAccountState.
     */
    private fun showEmptyState(account: AccountModel, accounts: List<AccountModel>) {
        createNewAccountTitleState.value = CreateNewAccountTitleState.Shown
        when {
            accounts.isEmpty() -> {
                val buttons = accountOperationButtonsFactory.createForNoAccountsAtAll()
                operationButtonsState.value = OperationButtonsState.Shown(account, buttons)
                createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.CreateNewAccount
            }

            accounts.getArchivedAccounts().isNotEmpty() && accounts.getActiveAccounts().isEmpty() -> {
                val buttons = accountOperationButtonsFactory.createWithArchivedAccounts()
                operationButtonsState.value = OperationButtonsState.Shown(account, buttons)
                createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.CreateNewOrUnarchiveAccount
            }
        }
    }

    private fun showError(throwable: Throwable) {
        logger.error(throwable)
        // The retry action reruns listenAccounts, which launches a fresh refresh-and-load
        // collection.
        statusFlow.value = ViewStatus.Error(throwable, ErrorShowType.BOTTOM) { listenAccounts() }
    }

    private fun showOperationButtons(account: AccountModel) {
        val buttons = accountOperationButtonsFactory.createNew(account)
        // An empty button list hides the whole button row rather than showing an empty one.
        operationButtonsState.value = when (buttons.isEmpty()) {
            true -> OperationButtonsState.Hidden
            else -> OperationButtonsState.Shown(account, buttons)
        }
    }

    /**
     * Every subscribe call cancels its own previous subscription first, so switching accounts does
     * not leave streams from the old account running.
     */
    private fun showSelectedAccountState(account: AccountModel, connectionProvider: ConnectionProvider) {
        updatePimDetailsButton(account)
        updateAccountNumber(account)
        subscribeOnEquity(account, connectionProvider)
        subscribeToMarginCall(account, connectionProvider)
        subscribeToExdBalance(account)
        showAccountTypeBadges(account)
        showAccountName(account)
    }

    private fun subscribeOnEquity(account: AccountModel, connectionProvider: ConnectionProvider) {
        equityDisposable.dispose()
        equityDisposable = getEquityObservable(account, connectionProvider.marketProvider())
            .onErrorResumeNext(Observable.empty<Double>())
            .subscribe {
                // The amount is formatted in the account's currency. onErrorResumeNext ends the
                // stream quietly, so this consumer never receives an error.
                equityState.value = EquityState.Shown(it.toMoneyFormatWithCurrency(account.currency))
            }
    }

    private var exdBalanceJob: Job? = null

    /**
     * The repository takes an Int id, so a number that does not parse, such as one containing
     * letters, leaves the state Hidden and makes no request. For account "12345", a balance of 0.0
     * keeps the state Hidden, while 15.5 shows it.
     */
    private fun subscribeToExdBalance(account: AccountModel) {
        exdBalanceJob?.cancel()
        exdBalanceJob = viewModelScope.launch(coroutineContext) {
            exdBalanceState.value = ExdBalanceState.Hidden
            // Hidden is set before the parse check so that the previous account's balance is
            // cleared even when no request follows.
            val accountId = account.number.toIntOrNull() ?: return@launch
            exdAccountBalanceRepository.get(accountId)
                .collectLatest { balance ->
                    exdBalanceState.value = if (balance != 0.0) {
                        ExdBalanceState.Shown(balance)
                    } else {
                        ExdBalanceState.Hidden
                    }
                }
        }
    }


    private var marginCallJob: Job? = null

    /**
     * The warning shows when the margin level is at or below the account's margin-call level. For
     * example, a level of 80.0 against a margin-call level of 100.0 shows it, and 150.0 hides it.
     * combine waits for both streams before deciding.
     */
    private fun subscribeToMarginCall(account: AccountModel, connectionProvider: ConnectionProvider) {
        marginCallJob?.cancel()
        marginCallJob = viewModelScope.launch(coroutineContext) {
            combine(
                connectionProvider.accountProvider().listen().asFlow(),
                connectionProvider.marketProvider().marginLevel().asFlow()
            ) { terminalAccount: Account, marginLevel: Double ->
                marginLevel <= terminalAccount.marginCallLevel
            }.collectLatest {
                marginCallState.value = when (it) {
                    true -> MarginCallState.Shown(account)
                    else -> MarginCallState.Hidden
                }
            }
        }
    }

    private fun updateAccountNumber(account: AccountModel) {
        accountNumberState.value = when {
            // The number is shown, prefixed with "# ", only when the account has a non-empty name.
            account.name.isNullOrEmpty() -> AccountCardNumber.Hidden
            else -> AccountCardNumber.Shown("# ${account.number}")
        }
    }

    private fun updatePimDetailsButton(account: AccountModel) {
        pimDetailsButtonState.value = when {
            account.isPim() -> PimDetailsButtonState.Shown
            else -> PimDetailsButtonState.Hidden
        }
    }

    /**
     * Only the Rx subscription needs manual disposal here; the coroutine jobs belong to
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        equityDisposable.dispose()
    }

    private companion object {

        /**
         * Throttle window for live equity updates, in milliseconds.
         */
        const val EQUITY_UPDATE_TIME = 500L
    }
}
