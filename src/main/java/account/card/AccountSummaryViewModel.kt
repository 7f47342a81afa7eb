/*
 * Holds the state behind an account summary card. Construction calls refresh, which on the IO
 * dispatcher reads the first active account (or AccountModel.FIXTURE), stores it in accountConfig
 * and derives terminalState from it, with isLoadingState true while that runs. Two more coroutines
 * run for the scope's lifetime: one copies the split-platform result into restrictionState and the
 * other copies the trade-button instrument into instrumentState. The other MutableStateFlow<Any>
 * fields are not written here and keep their placeholder values. trackTradeButtonClick reads
 * accountConfig, so it reports whichever account the last completed refresh stored.
 */
package account.card

import account4.AccountModel
import accountlist.GetAccountListUseCase
import analytics4.Event
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.flow5.TradeButtonInstruments
import app.signup.UserSessionProvider
import app.singletons.DefaultPolicyD
import app.sensors.StateHolder
import app.util2.AppContext
import balance.ExdAccountBalanceRepository
import cardsections.AccountTypeUndefined
import cardsections.OrdersEmpty
import cardstate.BalanceLoading
import cardstate.CardsEmpty
import cardstate.InstrumentNotSelected
import cardstate.MarketEmpty
import cardstate.PortfolioEmpty
import cardstate.PositionsEmpty
import cardstate.RestrictionsNone
import cardstate.SummaryLoading
import cardstate.TerminalUndefined
import cardstate.TradeButtonsEmpty
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import operations.AccountOperationButtonsFactory
import pricealert.domain.FenveRenResolver
import progress.ProgressState
import splitplatform.IsSplitPlatformEnabledAndFenvaVexUseCase
import terminal.TerminalHolder
import trading.GetAllTradingAccountsUseCase

class AccountSummaryViewModel(
    private val accountCardTerminalProvider: TerminalHolder,
    private val realAccountContext: AppContext,
    private val getAccountList: GetAccountListUseCase,
    private val accountOperationButtonsFactory: AccountOperationButtonsFactory,
    hideBalanceContext: StateHolder,
    private val getAllTradingAccountsUseCase: GetAllTradingAccountsUseCase,
    private val userConfigProvider: UserSessionProvider,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    private val router: DefaultPolicyD,
    dispatchers: CoroutineDispatchers,
    private val getSelectedFenveRenUseCase: FenveRenResolver,
    private val analytics: EventSink,
    private val getTradeButtonInstrumentUseCase: TradeButtonInstruments,
    private val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: IsSplitPlatformEnabledAndFenvaVexUseCase,
) : LifecycleDisposables() {
    var summaryJob: Job? = null
    var tradeButtonsJob: Job? = null
    var restrictionsJob: Job? = null

    val stateFlow = MutableStateFlow<Any>(SummaryLoading)

    val balanceState = MutableStateFlow<Any>(BalanceLoading)

    val tradeButtonState = MutableStateFlow<Any>(TradeButtonsEmpty)

    val instrumentState = MutableStateFlow<Any>(InstrumentNotSelected)

    val cardState = MutableStateFlow<Any>(CardsEmpty)

    val terminalState = MutableStateFlow<Any>(TerminalUndefined)

    val accountTypeState = MutableStateFlow<Any>(AccountTypeUndefined)

    val orderState = MutableStateFlow<Any>(OrdersEmpty)

    val positionState = MutableStateFlow<Any>(PositionsEmpty)

    /**
     * Read-only view of the hide-balance flag; changes to it go through StateHolder, not through
     * this view model.
     */
    val balanceFlow = hideBalanceContext.enabledState.asStateFlow()

    val portfolioState = MutableStateFlow<Any>(PortfolioEmpty)

    val marketState = MutableStateFlow<Any>(MarketEmpty)

    val restrictionState = MutableStateFlow<Any>(RestrictionsNone)

    /**
     * Starts as FIXTURE and only refresh replaces it, so anything that reads it before the first
     * refresh coroutine finishes sees the fixture.
     */
    private var accountConfig: AccountModel = AccountModel.FIXTURE

    /**
     * transformLatest passes each terminal list on unchanged, and each collector of this flow
     * collects observeTerminals separately.
     */
    val terminalsFlow = accountCardTerminalProvider.terminalRepository.observeTerminals()
        .transformLatest { terminals -> emit(terminals) }

    /**
     * Set to true at the start of the refresh coroutine and back to false after the terminal is
     * set.
     */
    val isLoadingState = MutableStateFlow(false)

    // Background dispatcher combined with the base logger for uncaught coroutine errors
    private val coroutineContext: CoroutineContext = logger + dispatchers.ioDispatcher()

    init {
        refresh()
        viewModelScope.launch(coroutineContext) {
            // Each emission replaces restrictionState wholesale, and collection lasts until
            // viewModelScope is cancelled.
            isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase().collect { restrictions ->
                restrictionState.value = restrictions
            }
        }
        viewModelScope.launch(coroutineContext) {
            // accountConfig is read once, when this coroutine starts, so a later refresh does not
            // rebuild this flow; a null result maps back to InstrumentNotSelected.
            getTradeButtonInstrumentUseCase.getActiveTradeAccountWithInstrumentFlow(accountConfig).collect { result ->
                instrumentState.value = result ?: InstrumentNotSelected
            }
        }
    }

    fun refresh() {
        progressState.value = ProgressState(0)
        viewModelScope.launch(coroutineContext) {
            isLoadingState.value = true
            // firstOrNull takes only the first emission and cancels the upstream, and an empty
            // flow or a null first value falls back to FIXTURE.
            accountConfig = realAccountContext.getCurrentActiveAccountFlow().firstOrNull() ?: AccountModel.FIXTURE
            // The terminal is derived from the account just stored, so this line must come after
            // the assignment above.
            terminalState.value = accountCardTerminalProvider.getTerminalBasedOnAccountType(accountConfig)
            isLoadingState.value = false
        }
    }

    /**
     * ✅ Track trade button click event
     */
    fun trackTradeButtonClick(
        terminal: String?,
        instrumentSymbol: String?,
        instrumentFrom: String?
    ) {
        val realId = accountConfig.number
        // terminal and account name can be null, and such entries stay in the map with a null
        // value, unlike the two optional keys below.
        val paramsMap = mutableMapOf<String, String?>(
            "real" to realId.toString(),
            "terminal" to terminal,
            "account" to accountConfig.name
        )
        instrumentSymbol?.let {
            // Symbols are sent in lower case, so "EURUSD" becomes "eurusd"; a null symbol leaves
            // the key out entirely.
            paramsMap["norm_symbol"] = it.lowercase()
        }

        instrumentFrom?.let {
            paramsMap["instrument_from"] = it
        }

        analytics.onParams(
            Event(
                name = "trade_button_clicked",
                params = paramsMap
            )
        )
    }
}
