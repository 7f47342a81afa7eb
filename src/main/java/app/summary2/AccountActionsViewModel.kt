/*
 * Exposes two fixed action lists and a state flow that pairs the current account from terminal
 * with the hide-balance setting. Each account change restarts the hide-balance subscription. The
 * pairing work runs on the computation dispatcher, and upstream errors go to handleError.
 */
package app.summary2

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.cardstate.AccountAction
import app.connection.StateTag
import app.exd.ExdAccountBalanceRepository
import app.flow13.CoroutineDispatchers
import app.menu.attrs.MenuAttrs
import app.sensors.StateHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ui.checkable.CardData
import unnamed.FeatureComponent

@OptIn(ExperimentalCoroutinesApi::class)
class AccountActionsViewModel(
    private val terminal: StateTag,
    private val dispatchers: CoroutineDispatchers,
    hideBalanceContext: StateHolder,
    private val router: FeatureComponent,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    private val attrs: MenuAttrs
): BaseViewModel() {

    val accountActions = CardData(arrayOf(
        AccountAction.Deposit,
        AccountAction.Withdrawal,
        AccountAction.AccountFunds,
        AccountAction.AccountSettings,
        AccountAction.SwitchAccount
    ))

    val createAccountActions = CardData(arrayOf(
        AccountAction.CreateAccount,
        AccountAction.UnarchiveAccount,
    ))

    /**
     * transformLatest cancels the previous inner collection whenever a new account arrives, so
     * each pair uses the newest account. catch sits after flowOn, so it sees errors from that
     * upstream, after which the flow completes.
     */
    private val accountFlow = terminal.stateFlow()
        .transformLatest { account ->
            emitAll(hideBalanceContext.hideBalanceFlow().map { hideBalance -> account to hideBalance })
        }
        .flowOn(dispatchers.computationDispatcher())
        .catch { error -> handleError(error) }

    /**
     * Lazily starts sharing at the first subscriber, holds null until the first pair arrives, and
     * keeps running until viewModelScope ends.
     */
    val uiState = accountFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
}
