/*
 * Keeps the account details screen's tab selection in a mutable state flow and feeds it, together
 * with the selected account flow, through a chain of flow wrappers into uiState. That result is
 * shared in viewModelScope and starts from the default screen model. Screen actions either close
 * the screen through the router or rewrite the selected tab. Every tab change goes through
 * state.update, so the pipeline re-emits from the new snapshot.
 */
package account.details.tabs

import androidx.lifecycle.viewModelScope
import account.details.AccountDetailsMainScreenModel
import account.details.CloseAction
import account.details.FundsAction
import account.details.PagesModel
import account.details.SettingsAction
import account.details.SwipedState
import account.details.ToggleTabAction
import account.details.flows.LazyFlowFactory
import account.model.AccountTab
import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.cache.store.CoroutineLambda
import app.chart2.FragmentInjector
import app.connection.StateTag
import app.core.util.CoreUtils
import app.flow.mapper.FlowMapper
import app.flow.transform.FlowTransformer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import terminal.flow.SuspendingBranch
import di.factory.AccountRepositoryHolder
import passcode2.ClickAction
import ui.content.ScreenContent

class AccountDetailsViewModel(
    preSelectedTab: AccountTab,
    private val router: FragmentInjector,
    accountRepository: AccountRepositoryHolder,
    private val appAnalytics: EventSink,
    terminal: StateTag
) : LifecycleDisposables() {

    private val selectedAccount = LazyFlowFactory(terminal, accountRepository, 1)
    /**
     * Kind 0 makes invoke return the preselected tab. onAction reads the preSelectedTab property
     * directly instead of calling invoke.
     */
    private val tabProvider = TabsLambda(preSelectedTab, 0)
    private val createPages = TabsLambda(preSelectedTab, 1)

    /**
     * The state starts with AccountTab.Unknown and an empty title. The cast holds because any
     * non-zero kind returns a PagesModel.
     */
    private val state =
        MutableStateFlow(State(AccountTab.Unknown, "", createPages.invoke() as PagesModel))

    val uiState = FlowTransformer(
        FlowTransformer(
            FlowMapper(
                SuspendingBranch(
                    selectedAccount(),
                    state,
                    CoroutineLambda(3, null),
                    7
                ),
                3
            ),
            16
        ),
        17
    ).stateIn(
        viewModelScope,
        SharingStarted.a,
        ScreenContent(AccountDetailsMainScreenModel.DEFAULT)
    )

    fun onAction(action: ClickAction) {
        if (action is CloseAction) {
            // Closing goes through the router's client and leaves state unchanged.
            router.buildClient().close()
        } else if (action is FundsAction) {
            state.update {
                it.copy(
                    selectedTab = AccountTab.FUNDS
                )
            }
        } else if (action is SettingsAction) {
            state.update {
                it.copy(
                    selectedTab = AccountTab.SETTINGS
                )
            }
        } else if (action is SwipedState) {
            // Swipes are ignored when the action reports zero pages. Page 0 selects funds, page 1
            // selects settings, and any other index keeps the current state.
            if (action.pages > 0) {
                state.update {
                    when (action.page) {
                        0 -> it.copy(selectedTab = AccountTab.FUNDS)
                        1 -> it.copy(selectedTab = AccountTab.SETTINGS)
                        else -> it
                    }
                }
            }
        } else if (action is ToggleTabAction) {
            // The analytics event is logged before the tab changes.
            CoreUtils.logEvent(appAnalytics, "account_info")
            state.update {
                // The tab is not flipped relative to the current one: it is reset from the
                // preselected tab's ordinal. Ordinal 0 gives funds, 1 gives settings, and anything
                // else keeps the state.
                when (tabProvider.preSelectedTab.ordinal) {
                    0 -> it.copy(selectedTab = AccountTab.FUNDS)
                    1 -> it.copy(selectedTab = AccountTab.SETTINGS)
                    else -> it
                }
            }
        }
    }
}
