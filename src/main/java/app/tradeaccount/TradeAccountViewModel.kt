/*
 * Holds trade-account card state: one MutableStateFlow per account attribute, each seeded from an
 * Initial* default, plus the selected account, a disposable and two job slots. Construction calls
 * observeAccounts, which launches two coroutines in viewModelScope. The first sets the screen
 * state and refreshes the account list through AccountRefreshTransform and AccountRefreshHandler.
 * The second combines card terminals with all accounts and hands each pair to AccountsCollector.
 * Each of those helpers receives this view model as an argument.
 */
package app.tradeaccount

import androidx.lifecycle.viewModelScope
import account.params.FilterParams
import app.accountcard.state.InitialAccountMargin
import app.accounts.collect.AccountsCollector
import app.accounts.flow.AccountsFlowMapper
import app.accounts.forbidden.ForbiddenForSelectedAccountUseCase
import app.accounts.list.GetAllAccountsUseCase
import account4.AccountModel
import app.accounts.select.ListenAndSelectAccountUseCase
import account3.ClearAccountsUseCase
import analytics4.Origin
import app.async.distictAndReplay
import app.balance.ExdAccountBalanceRepository
import app.base3.LifecycleDisposables
import app.config.UserConfigProvider
import app.flow13.CoroutineDispatchers
import app.disposables.Disposable
import app.disposables.util.Disposables
import app.flow.mapping.FlowMapper
import app.operations.OperationButtonFactory
import app.privacy.HideBalanceContext
import app.refresh.AccountRefreshTransform
import app.refresh.events.AccountRefreshHandler
import app.state.ScreenState
import app.terminal.AccountCardTerminalProvider
import app.tradeaccount.router.TradeAccountRouter
import app.tradeaccount.state.InitialAccountBalance
import app.tradeaccount.state.InitialAccountCurrency
import app.tradeaccount.state.InitialAccountEquity
import app.tradeaccount.state.InitialAccountLeverage
import app.tradeaccount.state.InitialAccountList
import app.tradeaccount.state.InitialAccountServer
import app.tradeaccount.state.InitialAccountStatus
import app.tradeaccount.state.InitialAccountType
import app.tradeaccount.state.InitialSelectedAccount
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
internal class TradeAccountViewModel(
    val origin: Origin,
    dispatchers: CoroutineDispatchers,
    val refreshAccountList: ClearAccountsUseCase,
    val getAllAccountsUseCase: GetAllAccountsUseCase,
    val listenAndSelectAccountUseCase: ListenAndSelectAccountUseCase,
    val operationButtonFactory: OperationButtonFactory,
    val tradeAccountRouter: TradeAccountRouter,
    val accountCardTerminalProvider: AccountCardTerminalProvider,
    val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    hideBalanceContext: HideBalanceContext,
    val userConfigProvider: UserConfigProvider,
    val forbiddenForSelectedAccountUseCase: ForbiddenForSelectedAccountUseCase,
) : LifecycleDisposables() {

    /**
     * In a CoroutineContext sum the right operand replaces any element with the same key, so the
     * computation dispatcher overrides any dispatcher already in activeDispatcher. Both launches
     * in observeAccounts run with this context.
     */
    val coroutineContext: CoroutineContext = activeDispatcher + dispatchers.computation

    /**
     * Each flow starts from its Initial* value, so collectors see a default before account data
     * arrives. A StateFlow also skips updates equal to its current value.
     */
    val selectedAccountFlow = MutableStateFlow(InitialSelectedAccount)
    val accountBalanceFlow = MutableStateFlow(InitialAccountBalance)
    val accountListFlow = MutableStateFlow(InitialAccountList)
    val accountStatusFlow = MutableStateFlow(InitialAccountStatus)
    val accountTypeFlow = MutableStateFlow(InitialAccountType)
    val accountLeverageFlow = MutableStateFlow(InitialAccountLeverage)
    val accountCurrencyFlow = MutableStateFlow(InitialAccountCurrency)
    val accountServerFlow = MutableStateFlow(InitialAccountServer)
    val accountEquityFlow = MutableStateFlow(InitialAccountEquity)
    val accountMarginFlow = MutableStateFlow(InitialAccountMargin)

    /**
     * Starts as true and is independent of hideBalanceFlow below.
     */
    val hideBalanceFlag = MutableStateFlow(true)

    /**
     * Starts as AccountModel.EMPTY rather than null, so readers need no null check.
     */
    var selectedAccount: AccountModel = AccountModel.EMPTY

    /**
     * asStateFlow gives a read-only view of the context's enabledState: changes made there appear
     * here, but they cannot be written through this property.
     */
    val hideBalanceFlow = hideBalanceContext.enabledState.asStateFlow()

    /**
     * Starts as Disposables.DISPOSED, so onCleared always has a non-null value to dispose.
     */
    var disposable: Disposable = Disposables.DISPOSED

    var accountSubscriptionJob: Job? = null
    var balanceSubscriptionJob: Job? = null

    /**
     * Subscriptions start at construction, so a new instance already has both coroutines running.
     */
    init {
        observeAccounts()
    }

    /**
     * The ViewModel framework cancels viewModelScope coroutines when the model is cleared, so only
     * the Disposable needs explicit release here.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Called once, from init. Calling it again would launch a second pair of collectors alongside
     * the first.
     */
    fun observeAccounts() {
        // Refreshes the account list.
        viewModelScope.launch(coroutineContext) {
            // The screen state is set before the refresh starts, so the view shows it while the
            // refresh runs.
            state.value = ScreenState(0)
            // transformLatest cancels the transform still running for the previous upstream value,
            // so only the newest refresh result reaches AccountRefreshHandler. The final collect()
            // only drives the chain.
            refreshAccountList(Unit)
                .distictAndReplay()
                .transformLatest(AccountRefreshTransform(null, this@TradeAccountViewModel, 28))
                .onEach(AccountRefreshHandler(this@TradeAccountViewModel, null, 21))
                .collect()
        }

        // Pairs the card terminals with all accounts.
        viewModelScope.launch(coroutineContext) {
            // observe() is called inside the coroutine, so the terminals flow is obtained only
            // after this coroutine starts.
            val terminals = accountCardTerminalProvider.terminals.observe()
            // Accounts are requested with FilterParams.DEFAULT and pass through AccountsFlowMapper
            // and then FlowMapper before being combined.
            val accounts = FlowMapper(
                14,
                AccountsFlowMapper(
                    getAllAccountsUseCase.accountsUseCase(FilterParams.DEFAULT).distictAndReplay(),
                    1,
                ),
            )
            // combine emits only after both sides have emitted once, then again whenever either
            // side emits. collectLatest cancels unfinished work on the previous pair. Example: T1
            // and A1 give (T1, A1); a later A2 gives (T1, A2) and cancels the handling of (T1,
            // A1).
            combine(terminals, accounts, ::Pair)
                .collectLatest(AccountsCollector(12, this@TradeAccountViewModel, null))
        }
    }
}
