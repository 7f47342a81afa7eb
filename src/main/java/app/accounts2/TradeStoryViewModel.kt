/*
 * Drives the activation trade-story popup. Clicks arrive through handleAction, which either closes
 * the router, records that the popup was shown, or starts the trade flow. The trade flow raises a
 * loader flag in a private state flow and reads the selected account and terminal platform. It
 * then closes, opens the accounts list, or closes the router and launches the terminal on the
 * trade-button instrument. uiState turns that loader flag into the screen state.
 */
package app.accounts2

import account.platform.AccountPlatform
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import welrono.WelroNoScreen
import welrono.ClickActionClose
import welrono.PopupButtonClickAction
import welrono.PopupShownAction
import accountmapping.toAccountModel
import accountslist.AccountsListBottomSheetFactory
import analytics4.Event
import analytics4.AppAnalytics
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.connection.AppConnectionManager
import app.router.Router
import app.terminal.TerminalLaunchConfig
import coroutinecontext.launchContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storycount.CountTradeStoryShownUseCase
import storydate.SaveTradeStoryDateShownUseCase
import tabrouter.TabRouterQualifier
import tradebutton.GetTradeButtonInstrumentUseCase
import fenveren.GetSelectedFenveRenUseCase
import uistate.ViewState
import java.util.Date
import passcode2.ClickAction

internal class TradeStoryViewModel(
    private val router: Router,
    tabRouterQualifier: TabRouterQualifier,
    terminal: AppConnectionManager,
    getSelectedFenveRenUseCase: GetSelectedFenveRenUseCase,
    private val getTradeButtonInstrumentUseCase: GetTradeButtonInstrumentUseCase,
    private val countTradeStoryShownUseCase: CountTradeStoryShownUseCase,
    private val saveTradeStoryDateShownUseCase: SaveTradeStoryDateShownUseCase,
    private val appAnalytics: AppAnalytics,
    accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
) : LifecycleDisposables() {

    // Falls back to the empty account while no account is selected yet
    private val getCurrentSelectedAccount: suspend () -> AccountModel = {
        val selected = terminal.selectedAccount.first()
        if (selected != null) selected.account.toAccountModel() else AccountModel.EMPTY
    }

    /**
     * Method reference to the use case's execute, read only after the account checks have passed.
     */
    private val getCurrentSelectedTerminal: suspend () -> AccountPlatform =
        getSelectedFenveRenUseCase::execute

    /**
     * Called with no arguments when the selected account is not real.
     */
    private val openListOfAccounts = AccountsListFunction(
        router = tabRouterQualifier,
        factory = accountsListBottomSheetFactory,
    )

    /**
     * Holds only the loader flag, which starts false so no spinner shows before a button click.
     */
    private val _uiState = MutableStateFlow(LoaderState(false))
    /**
     * SharingStarted.Eagerly collects at once, and WelroNoScreen.INITIAL is shown only until
     * the first mapped loader state arrives.
     */
    val uiState = _uiState
        .map { WelroNoScreen(isLoaderShown = it.isLoaderShown) }
        .map { ViewState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(WelroNoScreen.INITIAL))

    fun handleAction(action: ClickAction) {
        val analyticParams = mapOf("type" to "FTT")
        when (action) {
            is ClickActionClose -> router.closeRouter()
            is PopupShownAction -> viewModelScope.launch(launchContext(dispatchers, dispatchers)) {
                // The shown count and date are stored on every shown action, before the analytics
                // event.
                countTradeStoryShownUseCase.repository.incrementShownCount()
                saveTradeStoryDateShownUseCase.repository.saveShownDate(Date())
                appAnalytics.onParams(Event("activation_popup_shown", analyticParams))
            }

            is PopupButtonClickAction -> viewModelScope.launch(launchContext(dispatchers, dispatchers)) {
                appAnalytics.onParams(Event("activation_popup_button_click", analyticParams))
                // Runs in the same coroutine after the event, so the click is logged before any
                // navigation.
                updateTradeStory()
            }
        }
    }

    private suspend fun updateTradeStory() {
        // The loader goes on before the suspending reads. Each branch that returns normally turns
        // it off again, with close() doing so itself.
        _uiState.update { LoaderState(true) }

        val account = getCurrentSelectedAccount()
        // An MT4 account closes and opens an empty tab. Any other non-real account opens the
        // accounts list and keeps the popup. Only a real, non-MT4 account continues.
        when {
            account.platform == Platform.MT4 -> {
                close()
                return
            }

            !account.isReal -> {
                openListOfAccounts()
                _uiState.update { LoaderState(false) }
                return
            }
        }

        val accountPlatform = getCurrentSelectedTerminal()
        // A real account whose terminal is MIRALIO, BUILT_IN or MT closes instead of launching.
        if (accountPlatform in excludedPlatforms) {
            close()
            return
        }

        // Takes only the current instrument, mapped to a trade button, to supply the launch
        // symbol.
        val tradeButton = getTradeButtonInstrumentUseCase.repository.observeInstrument()
            .map { getTradeButtonInstrumentUseCase.toTradeButton(it) }
            .first()
        router.closeRouter()

        router.terminalLauncher.launchTerminalScreen(
            TerminalLaunchConfig(account = account, symbol = tradeButton.instrument.symbol)
        )

        _uiState.update { LoaderState(false) }
    }

    /**
     * Resets the loader, then closes the router and opens an empty tab through the tabs presenter.
     */
    fun close() {
        _uiState.update { LoaderState(false) }
        router.closeRouter()
        router.getTabsPresenter().openEmptyTab()
    }

    companion object {
        /**
         * Terminal platforms for which the trade flow closes rather than launching.
         */
        private val excludedPlatforms =
            listOf(AccountPlatform.MIRALIO, AccountPlatform.BUILT_IN, AccountPlatform.MT)
    }
}
