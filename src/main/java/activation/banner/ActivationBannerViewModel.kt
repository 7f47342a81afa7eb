/*
 * Holds the state of an activation banner and routes its clicks. Incoming banner models are mapped
 * to a nullable UI state. Deposit and trade clicks each log one analytics event before navigating.
 * A trade click looks up the selected account and terminal, then switches to the trade tab, shows
 * the account list, or opens a terminal on the symbol from the trade button flow. Navigation steps
 * are lambdas that capture constructor dependencies, so analytics is the only dependency kept as a
 * field.
 */
package activation.banner

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import accounts.AccountsListBottomSheetFactory
import activation.banner.action.BannerChanged
import activation.banner.action.DepositClick
import activation.banner.action.TradeClick
import androidx.lifecycle.viewModelScope
import analytics4.Event
import app.analytics.AppAnalytics
import app.mfp2.BannerModel
import app.banners.EmptyBannerModel
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.router.Router
import com.miralio.tabs.api.presentation.contexts.TabContext
import app.ui.Action
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import payment.PaymentFragmentFactory
import terminal.Terminal
import terminal.TerminalNavigator
import trading.button.GetTradeButtonInstrumentUseCase
import trading.button.TradeButtonInstrument
import trading.terminal.AccountPlatform
import trading.terminal.GetSelectedTradingTerminalUseCase

internal class ActivationBannerViewModel(
    dispatchers: CoroutineDispatchers,
    terminal: Terminal,
    getTradeButtonInstrumentUseCase: GetTradeButtonInstrumentUseCase,
    router: Router,
    paymentFragmentFactory: PaymentFragmentFactory,
    getSelectedFenveRenUseCase: GetSelectedTradingTerminalUseCase,
    tabContext: TabContext,
    terminalNavigator: TerminalNavigator,
    private val appAnalytics: AppAnalytics,
    accountsListBottomSheetFactory: AccountsListBottomSheetFactory
) : LifecycleDisposables() {

    companion object {
        /**
         * Selected terminals on these platforms send a trade click to the trade tab instead of
         * opening a terminal.
         */
        private val excludedTerminal = listOf(
            AccountPlatform.MIRALIO, AccountPlatform.BUILT_IN, AccountPlatform.MT
        )
    }

    private val openDeposit: () -> Unit = { router.navigateTo(paymentFragmentFactory.createDepositScreen()) }
    private val getCurrentSelectedAccount: suspend () -> AccountModel = { terminal.getSelectedAccount() }
    private val getCurrentSelectedTerminal: suspend () -> AccountPlatform = getSelectedFenveRenUseCase::execute
    private val openTabTrade: () -> Unit = tabContext::selectTrade
    private val openTerminal: suspend (AccountModel, String) -> Unit = { account, symbol ->
        terminalNavigator.openTerminal(account, symbol)
    }
    private val openListOfAccounts: () -> Unit = {
        router.showBottomSheet(accountsListBottomSheetFactory.create())
    }

    /**
     * The flow is collected eagerly in viewModelScope and holds null until the use case emits;
     * openTrade waits on it.
     */
    val tradeButtonState: StateFlow<TradeButtonInstrument?> = getTradeButtonInstrumentUseCase.execute(terminal)
        .onEach { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * This starts as EmptyBannerModel, and only BannerChanged actions replace it.
     */
    private val bannerStateSource = MutableStateFlow<BannerModel>(EmptyBannerModel)
    /**
     * When toUiState returns null it is filtered out, so bannerState keeps its last value; it
     * stays null until the first non-null UI state arrives.
     */
    val bannerState = bannerStateSource
        .map { it.toUiState() }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The checks run in a fixed order: MT4 goes to the trade tab before activity is checked, and
     * inactive accounts get the account list. For example, an active non-MT4 account whose
     * selected terminal is MT also lands on the trade tab.
     */
    suspend fun openTrade() {
        val account = getCurrentSelectedAccount()
        if (account.platform == Platform.MT4) {
            openTabTrade()
            return
        }
        if (!account.isActive) {
            openListOfAccounts()
            return
        }
        val selectedTerminal = getCurrentSelectedTerminal()
        if (excludedTerminal.contains(selectedTerminal)) {
            openTabTrade()
            return
        }
        // This suspends until the trade button has a non-null instrument, and returns at once if
        // one is already held.
        val tradeButton = tradeButtonState.filterNotNull().first()
        openTerminal(account, tradeButton.instrument.symbol)
    }

    fun onAction(action: Action) {
        when (action) {
            is DepositClick -> {
                // Both clicks log the same event name and differ only in the type parameter.
                appAnalytics.logEvent(Event("activation_banner_click", mapOf("type" to "FTD")))
                openDeposit()
            }
            is TradeClick -> {
                appAnalytics.logEvent(Event("activation_banner_click", mapOf("type" to "FTT")))
                // openTrade suspends, so it is launched in viewModelScope and is cancelled along
                // with that scope.
                viewModelScope.launch { openTrade() }
            }
            is BannerChanged -> bannerStateSource.value = action.banner
        }
    }
}
