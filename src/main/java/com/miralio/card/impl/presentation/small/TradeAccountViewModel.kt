/*
 * Drives a compact trading-account card by turning account data into a set of independent
 * StateFlows that the UI observes, one per card element. When created, it refreshes the account
 * list and starts account selection. It then combines the selected account's connection with the
 * full account list to decide what the card shows. A mock account hides every account-bound
 * element and offers create or unarchive buttons instead. A real account shows its number, title
 * and badges, and starts three per-account subscriptions: equity via RxJava, and margin call and
 * extra balance via coroutines. Each subscription is replaced whenever the selection changes.
 */
package com.miralio.card.impl.presentation.small

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.getActiveAccounts
import com.miralio.android.pa.domain.interactor.model.account.getArchivedAccounts
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.card.impl.domain.AccountCardTerminalProvider
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.card.impl.domain.usecases.ListenAndSelectAccountUseCase
import com.miralio.card.impl.presentation.big.models.states.ExdBalanceState
import com.miralio.card.impl.presentation.small.models.AccountNumberState
import com.miralio.card.impl.presentation.small.models.AccountTitleState
import com.miralio.card.impl.presentation.small.models.AccountTypeBadgesState
import com.miralio.card.impl.presentation.small.models.CreateNewAccountDescriptionState
import com.miralio.card.impl.presentation.small.models.CreateNewAccountTitleState
import com.miralio.card.impl.presentation.small.models.DetailsButtonState
import com.miralio.card.impl.presentation.small.models.EquityState
import com.miralio.card.impl.presentation.small.models.MarginCallState
import com.miralio.card.impl.presentation.small.models.OperationButtonsState
import com.miralio.card.impl.presentation.small.router.TradeAccountRouter
import com.miralio.commons.analytics.api.Origin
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
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonFactory
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.provider.ConnectionProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each card element has its own flow starting at Idle or Hidden, so the UI can render any element
 * before account data arrives. The equity Disposable and the three Job handles let each
 * subscription cancel its predecessor before a new one starts.
 */
internal class TradeAccountViewModel @Inject constructor(
    @TradeAccountOrigin private val origin: Origin,
    private val schedulersProvider: SchedulersProvider,
    private val dispatchers: CoroutineDispatchers,
    private val refreshAccountList: RefreshAccountList,
    private val getAllAccountsUseCase: GetAllTradingAccountsUseCase,
    @VisibleForTesting
    internal val listenAndSelectAccountUseCase: ListenAndSelectAccountUseCase,
    private val operationButtonFactory: OperationButtonFactory,
    private val tradeAccountRouter: TradeAccountRouter,
    private val accountCardTerminalProvider: AccountCardTerminalProvider,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    private val hideBalanceContext: HideBalanceContext,
    internal val userConfig: UserConfig
) : BaseViewModel() {

    /**
     * Every launch in this class runs on the IO dispatcher with this handler, so uncaught
     * exceptions in these coroutines reach the logger's handler.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Kept so hideMarginCall and subscribeToMarginCall can stop the previous margin-level
     * collection.
     */
    private var marginCallJob: Job? = null

    /**
     * Kept so a retry through listenCurrentAccount cancels the earlier selection collector instead
     * of running two side by side.
     */
    private var selectedAccountJob: Job? = null

    val accountNumberState: MutableStateFlow<AccountNumberState> = MutableStateFlow(AccountNumberState.Idle)
    val accountTitleState: MutableStateFlow<AccountTitleState> = MutableStateFlow(AccountTitleState.Idle)
    val detailsButtonState: MutableStateFlow<DetailsButtonState> = MutableStateFlow(DetailsButtonState.Idle)
    val accountTypeBadgesState: MutableStateFlow<AccountTypeBadgesState> = MutableStateFlow(AccountTypeBadgesState.Idle)
    val equityState: MutableStateFlow<EquityState> = MutableStateFlow(EquityState.Idle)
    val operationButtonsState: MutableStateFlow<OperationButtonsState> = MutableStateFlow(OperationButtonsState.Idle)
    val createNewAccountTitleState: MutableStateFlow<CreateNewAccountTitleState> = MutableStateFlow(
        CreateNewAccountTitleState.Idle
    )
    val createNewAccountDescriptionState: MutableStateFlow<CreateNewAccountDescriptionState> =
        MutableStateFlow(CreateNewAccountDescriptionState.Idle)

    val marginCallState: MutableStateFlow<MarginCallState> = MutableStateFlow(MarginCallState.Hidden)
    val exdBalanceState: MutableStateFlow<ExdBalanceState> = MutableStateFlow(ExdBalanceState.Hidden)
    private var exdBalanceJob: Job? = null
    /**
     * Starts true and is set false on the first combined emission, whether the account is mock or
     * real.
     */
    val skeletonsShownState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Starts as an empty model and is overwritten on every combined emission, before any state is
     * derived from it.
     */
    var selectedAccountModel: AccountModel = AccountModel.createEmpty()

    /**
     * Holds the current equity subscription; it is disposed before each resubscription, in the
     * mock branch, and in onCleared.
     */
    private var equityDisposable: Disposable = Disposed

    val statusFlow: MutableStateFlow<ViewStatus> = MutableStateFlow(ViewStatus.Idle())

    val hideBalanceFlow: Flow<Boolean> = hideBalanceContext.listener()

    init {
        listenCurrentAccount()
    }

    /**
     * Emits the account's stored equity at once, then live market equity throttled with
     * throttleLatest on the computation scheduler. For example, market values at 0, 100 and 300 ms
     * produce the 0 ms value immediately and the 300 ms value when the 500 ms window closes.
     */
    private fun getEquityObservable(account: AccountModel, market: Market): Observable<Double?> {
        return Observable.just(account.equity)
            .mergeWith(
                market.accountEquity().throttleLatest(
                    EQUITY_UPDATE_TIME,
                    TimeUnit.MILLISECONDS,
                    schedulersProvider.computation
                )
            )

    }

    /**
     * Each read builds a new LiveData from statusFlow through asLiveData, so every observer gets
     * its own instance.
     */
    override val status: MutableLiveData<ViewStatus>
        get() = statusFlow.asLiveData() as MutableLiveData<ViewStatus>

    /**
     * Only the Rx equity subscription needs explicit disposal here, because the coroutine jobs
     * live in viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        equityDisposable.dispose()
    }

    fun onNameClicked() {
        tradeAccountRouter.openAccounts(origin)
    }

    fun onOperationButtonClicked(button: OperationButton) {
        when (button) {
            is OperationButton.CreateNew -> tradeAccountRouter.openCreateNewAccount()
            is OperationButton.Unarchive -> tradeAccountRouter.openAccountsWithArchivedTab(origin)
        }
    }

    /**
     * The job is cancelled before the state is reset, so a collection already in progress cannot
     * set Shown again after hiding.
     */
    internal fun hideMarginCall() {
        marginCallJob?.cancel()
        marginCallState.value = MarginCallState.Hidden
    }

    /**
     * Launches two coroutines. The first refreshes the account list, then switches to the
     * listen-and-select use case; flatMapLatest restarts that use case if the refresh emits again,
     * and any failure goes to showError. The second maps the selected connection and all accounts
     * onto the card states.
     */
    private fun listenCurrentAccount() {
        viewModelScope.launch(coroutineContext) {
            // Clears any Error left by a previous attempt before the refresh restarts.
            statusFlow.value = ViewStatus.Idle()

            refreshAccountList.execute(Unit)
                .asFlow()
                .flatMapLatest { listenAndSelectAccountUseCase.execute() }
                .catch { showError(it) }
                .collect()
        }

        selectedAccountJob?.cancel()
        selectedAccountJob = viewModelScope.launch(coroutineContext) {
            // combine waits until both sources have emitted, then pairs the latest of each on
            // every new emission. collectLatest cancels an unfinished block when a newer pair
            // arrives.
            combine(
                accountCardTerminalProvider.getSelectedAccountConnectionProvider(),
                getAllAccountsUseCase.execute()
            ) { connectionProvider, accounts -> connectionProvider to accounts }
                .collectLatest { (selectedAccountConnectionProvider, allAccounts) ->
                    selectedAccountModel = selectedAccountConnectionProvider.account()
                    // Persists the selected account number on every emission, including for mock
                    // accounts.
                    userConfig.setSelectedAccount(selectedAccountModel.number)
                    skeletonsShownState.value = false

                    // The mock branch hides every account-bound element and stops all three
                    // subscriptions, so values from a previously selected real account do not
                    // linger.
                    if (selectedAccountModel.isMock()) {
                        detailsButtonState.value = DetailsButtonState.Hidden
                        accountTitleState.value = AccountTitleState.Hidden
                        accountNumberState.value = AccountNumberState.Hidden
                        accountTypeBadgesState.value = AccountTypeBadgesState.Hidden
                        equityDisposable.dispose()
                        equityState.value = EquityState.Hidden
                        exdBalanceJob?.cancel()
                        exdBalanceState.value = ExdBalanceState.Hidden
                        hideMarginCall()
                        // May leave the create elements unchanged when neither case in
                        // showOperationButtons matches.
                        showOperationButtons(allAccounts)
                    } else {
                        // Hides the create and unarchive elements a previous mock selection may
                        // have shown.
                        createNewAccountTitleState.value = CreateNewAccountTitleState.Hidden
                        createNewAccountDescriptionState.value = CreateNewAccountDescriptionState.Hidden
                        operationButtonsState.value = OperationButtonsState.Hidden

                        updateAccountNumberState(model = selectedAccountModel)
                        accountTitleState.value = AccountTitleState.Shown(selectedAccountModel.getTitle())
                        detailsButtonState.value = DetailsButtonState.Shown
                        accountTypeBadgesState.value = AccountTypeBadgesState.Shown(selectedAccountModel)

                        // Each subscribe method cancels or disposes its own earlier subscription,
                        // so switching accounts leaves exactly one of each running.
                        val selectedAccountMarketProvider = selectedAccountConnectionProvider.marketProvider()
                        subscribeOnEquity(selectedAccount = selectedAccountModel, selectedAccountMarketProvider)
                        subscribeToMarginCall(selectedAccountModel, selectedAccountConnectionProvider)
                        subscribeToExdBalance(selectedAccountModel)
                    }
                }
        }
    }

    private fun showEquity(equity: Double, selectedAccount: AccountModel) {
        equityState.value = EquityState.Shown(equity.toMoneyFormatWithCurrency(selectedAccount.currency))
    }

    @VisibleForTesting
    internal fun showError(throwable: Throwable) {
        logger.error(throwable)
        // The retry action reruns listenCurrentAccount, which resets status to Idle and restarts
        // both collectors.
        statusFlow.value = ViewStatus.Error(throwable, ErrorShowType.BOTTOM) { listenCurrentAccount() }
    }

    /**
     * An empty list offers only create. Archived accounts with no active ones offer create plus
     * unarchive. Any other list, such as one with a single active account, assigns nothing, so
     * these flows keep their previous values.
     */
    @VisibleForTesting
    internal fun showOperationButtons(allAccounts: List<AccountModel>) {
        when {
            allAccounts.isEmpty() -> {
                operationButtonsState.value = OperationButtonsState.Shown(listOf(operationButtonFactory.createNewAccount()))
                createNewAccountTitleState.value = CreateNewAccountTitleState.Shown
                createNewAccountDescriptionState.value= CreateNewAccountDescriptionState.CreateNewAccount
            }

            allAccounts.getArchivedAccounts().isNotEmpty() && allAccounts.getActiveAccounts().isEmpty() -> {
                operationButtonsState.value = OperationButtonsState.Shown(
                    listOf(
                        operationButtonFactory.createNewAccount(),
                        operationButtonFactory.createUnarchived()
                    )
                )
                createNewAccountTitleState.value = CreateNewAccountTitleState.Shown
                createNewAccountDescriptionState.value= CreateNewAccountDescriptionState.CreateNewOrUnarchiveAccount
            }
        }
    }

    @VisibleForTesting
    internal fun subscribeOnEquity(selectedAccount: AccountModel, selectedAccountMarketProvider: Market) {
        // Dispose first, so a late value from the old account's market cannot overwrite the new
        // account's equity.
        equityDisposable.dispose()

        // On error the stream ends quietly through onErrorResumeNext, leaving the last shown
        // equity in place. With no observeOn, values are set on whichever thread emits them, such
        // as the computation scheduler for throttled updates.
        equityDisposable = getEquityObservable(selectedAccount, selectedAccountMarketProvider)
            .onErrorResumeNext(Observable.empty())
            .subscribe { equity -> showEquity(equity!!, selectedAccount) }
    }

    @VisibleForTesting
    internal fun subscribeToExdBalance(account: AccountModel) {
        exdBalanceJob?.cancel()
        exdBalanceJob = viewModelScope.launch(coroutineContext) {
            // Reset before lookup so the previous account's balance is never shown for this one.
            exdBalanceState.value = ExdBalanceState.Hidden
            // Numbers that do not parse as Int, such as an empty string or "3000000000", end the
            // job with the balance hidden.
            val accountNumber = account.number.toIntOrNull() ?: return@launch
            exdAccountBalanceRepository.get(accountNumber).collectLatest { balance ->
                exdBalanceState.value = if (balance != 0.0) {
                    ExdBalanceState.Shown(balance)
                } else {
                    ExdBalanceState.Hidden
                }
            }
        }
    }

    @VisibleForTesting
    internal fun subscribeToMarginCall(
        account: AccountModel,
        connectionProvider: ConnectionProvider
    ) {
        marginCallJob?.cancel()
        // Re-evaluates whenever either the account or the margin level emits, using the latest of
        // both.
        marginCallJob = viewModelScope.launch(coroutineContext) {
            combine(
                connectionProvider.accountProvider().listen().asFlow(),
                connectionProvider.marketProvider().marginLevel().asFlow()
            ) { account, marginLevel -> marginLevel <= account.marginCallLevel }
                .collectLatest {
                    // Shown carries the account passed into this method, not the one emitted by
                    // listen(), because the lambda parameter with the same name is only in scope
                    // inside combine.
                    marginCallState.value = if (it) MarginCallState.Shown(account) else MarginCallState.Hidden
                }
        }
    }

    @VisibleForTesting
    internal fun updateAccountNumberState(model: AccountModel) {
        // The check uses the name while the shown text uses the number. A null or empty name hides
        // the number, and name "Main" with number "123" shows "# 123".
        accountNumberState.value = if (model.name.isNullOrEmpty()) {
            AccountNumberState.Hidden
        } else {
            AccountNumberState.Shown("# ${model.number}")
        }
    }

    private companion object {
        /**
         * Throttle window in milliseconds for live equity updates in getEquityObservable.
         */
        const val EQUITY_UPDATE_TIME = 500L
    }
}
