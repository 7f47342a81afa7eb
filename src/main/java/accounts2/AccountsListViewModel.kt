/*
 * Runs an account picker screen. On creation it maps the entry mode to an account type, fills
 * three order badges, and filters the held account group for that type. It then maps the group to
 * UI models, applies its orders and publishes them with either a navigation event or an
 * empty-state action. UI-facing state lives in MutableStateFlows, while three private fields hold
 * the group, orders and selected account that every filter reads. The companion's switchAccount
 * takes the view model explicitly and either emits to the select and debounce channels, stops
 * early, or runs the selection use case and then dismisses or re-applies the current filter.
 */
package accounts2

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountStatus
import accounts.AccountOrder
import accounts.Accounts
import accounts.AccountsOrders
import analytics4.Event
import analytics4.Origin
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.auth.AppRuntimeHelper
import balance.ExdBalanceRepository
import app.base3.LifecycleDisposables
import bus.AccountBus
import app.compose3.DispatchingHandler
import app.core2.DelegatingHolder
import app.core2.TradeDataHolder
import app.di8.InAppMessagingAdapter
import app.common.events.FlowSourceAdapter
import app.flow13.CoroutineDispatchers
import app.handlers2.MultiRoleDelegate
import app.injector.DelegateHolder
import io.sentry.hints.i_2
import io.sentry.v5_2
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listui.AccountType
import listui.CollapsedState
import listui.EmptyStateAction
import listui.EmptyStateKind
import listui.HideAnimationEvent
import listui.LoaderHiddenEvent
import listui.NavigateBackEvent
import listui.OrdersBadgeState
import listui.SheetCancelableEvent
import listui.SheetNonCancelableEvent
import mapping.AccountMode
import mapping.AccountSelectedEvent
import app.flow.mapping.AccountsBottomSheetArgs
import app.flow.mapping.EnterOptions
import app.rewards.RewardsReducer
import session.SessionHandler
import storage.prefs.PreferencesStorageWrapper
import terminal.session.TerminalSessionReader
import unnamed.TaggedDelegate
import app.core.util.CoreUtils
import app.util2.TaggedHandler
import app.webmessage.BridgeAdapter

/**
 * ViewModel for the Accounts List screen.
 * Handles account selection, filtering, and order management.
 *
 * @property origin Origin analytics origin for tracking
 * @property enterOptions Options for entering the screen
 * @property exitOptions Options for exiting the screen
 * @property getAccountsUseCase Use case for fetching accounts
 * @property uiAccountsFactory Factory for creating UI account models
 * @property getOrdersUseCase Use case for fetching orders
 * @property ordersUpdater Updater for orders
 * @property dispatchers Coroutine dispatchers
 * @property ordersCountBadgeFactory Factory for orders count badges
 * @property accountsListMarketRepository Repository for market data
 * @property equityUpdater Updater for equity data
 * @property selectAccountUseCase Use case for selecting an account
 * @property router Router for navigation
 * @property analytics Analytics tracker
 * @property accountsListFlowBusImpl Flow bus for inter-component communication
 * @property archiveAccountUseCase Use case for archiving an account
 * @property unarchiveAccountUseCase Use case for unarchiving an account
 * @property alerts Alert helper
 * @property swipeWhenOpenStorage Storage for the swipe-when-open setting
 * @property getSelectedAccountUseCase Use case for getting selected account
 * @param appAnalytics Application analytics tracker
 * @property exdBalanceRepository Repository for EXD balance
 * @property exdBalanceUpdater Updater for EXD balance
 */
class AccountsListViewModel(
    private val origin: Origin,
    private val enterOptions: EnterOptions,
    private val exitOptions: AccountsBottomSheetArgs,
    private val getAccountsUseCase: DispatchingHandler,
    private val uiAccountsFactory: TradeDataHolder,
    private val getOrdersUseCase: InAppMessagingAdapter,
    private val ordersUpdater: MultiRoleDelegate,
    private val dispatchers: CoroutineDispatchers,
    private val ordersCountBadgeFactory: i_2,
    private val accountsListMarketRepository: TerminalSessionReader,
    private val equityUpdater: TaggedDelegate,
    private val selectAccountUseCase: DelegateHolder,
    private val router: SessionHandler,
    private val analytics: BridgeAdapter,
    private val accountsListFlowBusImpl: AccountBus,
    private val archiveAccountUseCase: DelegatingHolder,
    private val unarchiveAccountUseCase: v5_2,
    private val alerts: AppRuntimeHelper,
    private val swipeWhenOpenStorage: PreferencesStorageWrapper,
    private val getSelectedAccountUseCase: TaggedHandler,
    appAnalytics: EventSink,
    private val exdBalanceRepository: ExdBalanceRepository,
    private val exdBalanceUpdater: RewardsReducer,
) : LifecycleDisposables() {

    /**
     * Set once in init from enterOptions.mode via accountTypeByMode; each refresh and each
     * non-dismissing switch branches on its current value.
     */
    val accountTypeState = MutableStateFlow(AccountType.UNKNOWN)

    /**
     * Holds the UI models last produced by loadAccounts; an empty-state path publishes the mapped
     * form of an empty group here.
     */
    val accountsState = MutableStateFlow(emptyList<AccountModel>())

    /**
     * The three badge states are written together by updateBadges, from the time-sorted,
     * tradable-filtered and sorted order views respectively.
     */
    val firstOrderBadgeState = MutableStateFlow<OrdersBadgeState>(CollapsedState)

    val secondOrderBadgeState = MutableStateFlow<OrdersBadgeState>(CollapsedState)

    val thirdOrderBadgeState = MutableStateFlow<OrdersBadgeState>(CollapsedState)

    val screenVisibilityState = MutableStateFlow(LoaderHiddenEvent)

    /**
     * Starts as HideAnimationEvent and becomes NavigateBackEvent after a non-empty load, or the
     * type's EmptyStateKind when its filtered list is empty.
     */
    val navigationEvents = MutableStateFlow<EmptyStateAction>(HideAnimationEvent)

    /**
     * switchAccount ignores a pick while this holds SheetNonCancelableEvent.
     */
    val loadingState = MutableStateFlow<Any>(SheetCancelableEvent)

    /**
     * accountUpdateChannel gets Unit after a dismissing switch that goes through the bus; the
     * other two carry the account passed to debounceSelect.
     */
    val accountUpdateChannel = FlowSourceAdapter()
    val accountSelectChannel = FlowSourceAdapter()
    val accountDebounceChannel = FlowSourceAdapter()

    /**
     * Source data for every filter. selectedAccount is passed to sortedFlow and to the UI mapper,
     * while containsAccount and initialize sort with AccountModel.EMPTY instead.
     */
    private var selectedGroup = Accounts.EMPTY
    private var orderGroup = AccountsOrders.EMPTY
    private var selectedAccount = AccountModel.EMPTY

    init {
        // Screen tracking runs synchronously during construction, before the background refresh
        // starts.
        CoreUtils.trackScreen(appAnalytics, "account_selector")
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            // A mode missing from the map yields UNKNOWN, and handleAccountType does nothing for
            // UNKNOWN, so accountsState keeps its initial empty list.
            accountTypeState.value = accountTypeByMode[enterOptions.mode] ?: AccountType.UNKNOWN
            // Runs on the IO dispatcher, so the first badge and account states are written off the
            // main thread.
            refreshState(this@AccountsListViewModel)
        }
    }

    /**
     * Loads empty groups before publishing the action, so the old account list is replaced before
     * observers see the empty state.
     */
    private suspend fun showEmptyState(action: EmptyStateAction) {
        loadAccounts(Accounts.EMPTY, AccountsOrders.EMPTY)
        navigationEvents.value = action
    }

    // Emits the account to the select channel and, one second later, to the debounce channel.
    private suspend fun debounceSelect(account: AccountModel) {
        accountSelectChannel.emit(account)
        // For example, a pick is emitted on accountSelectChannel at once and on
        // accountDebounceChannel about 1000 ms later; the caller stays suspended for the whole
        // delay.
        delay(1000L)
        accountDebounceChannel.emit(account)
    }

    // Whether the account is one of the archived accounts.
    private fun containsAccount(account: AccountModel): Boolean {
        // Sorts the full group without a selected account, then keeps what
        // CoreUtils.filterArchivedAccounts returns; matching is by account number only.
        val filtered = selectedGroup.sortedFlow(AccountModel.EMPTY).toList()
        val archivedFiltered = CoreUtils.filterArchivedAccounts(filtered)
        val accounts = Accounts.of(archivedFiltered)
        return accounts.list.any { it.number == account.number }
    }

    /**
     * Re-filters selectedGroup for the given type and publishes the result; ARCHIVED delegates to
     * initialize, and UNKNOWN leaves every state unchanged.
     */
    private suspend fun handleAccountType(accountType: AccountType) {
        if (accountType == AccountType.REAL) {
            // Keeps accounts that are real, Active and not hidden. For example, a group of one
            // hidden real account and one active demo account gives an empty list and the REAL
            // empty state.
            val realAccounts = selectedGroup.sortedFlow(selectedAccount).toList()
                .filter { it.isReal }
                .filter { it.hasStatus(AccountStatus.Active) }
                .filter { !it.isHidden }
                .toList()
            val accountsGroup = Accounts.of(realAccounts)
            if (accountsGroup.list.isNotEmpty()) {
                // Real accounts are loaded with the time-sorted order view, whereas the demo
                // branch below uses the tradable-filtered view.
                navigateAfterLoad(accountsGroup, orderGroup.sortedByTime())
            } else {
                showEmptyState(EmptyStateKind.REAL)
            }
            return
        }
        if (accountType == AccountType.DEMO) {
            val demoAccounts = selectedGroup.sortedFlow(selectedAccount)
                .filter { !it.isReal }
                .filter { it.hasStatus(AccountStatus.Active) }
                .filter { !it.isHidden }
                .toList()
            val accountsGroup = Accounts.of(demoAccounts)
            if (accountsGroup.list.isNotEmpty()) {
                navigateAfterLoad(accountsGroup, orderGroup.filterTradable())
            } else {
                showEmptyState(EmptyStateKind.DEMO)
            }
            return
        }
        if (accountType == AccountType.ARCHIVED) {
            initialize()
            return
        }
        if (accountType == AccountType.UNKNOWN) {
            // No action for unknown type
        }
    }

    /**
     * Sorts the group around the selected account, maps it to UI models, passes each order
     * together with the mapped list to ordersUpdater, and only then publishes the list.
     */
    private suspend fun loadAccounts(accounts: Accounts, orders: AccountsOrders) {
        val accountsList = accounts.sortedFlow(selectedAccount).toList()
        val mappedList = uiAccountsFactory.mapAccountsCoroutine(selectedAccount, accountsList)
        orders.forEachOrder { order ->
            ordersUpdater.update(order, mappedList)
        }
        accountsState.value = mappedList
    }

    /**
     * Badges are written from the three views before the delay. The per-order updates follow 200
     * ms later, time-sorted view first and then tradable view, so an order present in both views
     * is passed to updateOrders twice.
     */
    private suspend fun refreshOrders() {
        val mutable = orderGroup.sortedByTime()
        val filtered = orderGroup.filterTradable()
        updateBadges(mutable, filtered, orderGroup.sortedOrders())
        delay(200L)
        mutable.forEachOrder { updateOrders(it) }
        filtered.forEachOrder { updateOrders(it) }
    }

    private fun updateOrders(order: AccountOrder) {
        ordersUpdater.update(order)
    }

    private fun updateBadges(
        mutableOrders: AccountsOrders,
        filteredOrders: AccountsOrders,
        allOrders: AccountsOrders
    ) {
        // Each badge takes the factory's result for its own order view, and all three are replaced
        // on every call.
        firstOrderBadgeState.value = ordersCountBadgeFactory.c(mutableOrders)
        secondOrderBadgeState.value = ordersCountBadgeFactory.c(filteredOrders)
        thirdOrderBadgeState.value = ordersCountBadgeFactory.c(allOrders)
    }

    /**
     * Loads the accounts first and then sets NavigateBackEvent, so the event follows the updated
     * account list.
     */
    private suspend fun navigateAfterLoad(accounts: Accounts, orders: AccountsOrders) {
        loadAccounts(accounts, orders)
        navigationEvents.value = NavigateBackEvent
    }

    /**
     * Archived flow: an empty filter result gives the ARCHIVED empty state; otherwise it loads
     * with the sorted order view and then starts a separate order refresh.
     */
    private suspend fun initialize() {
        val filtered = selectedGroup
            .sortedFlow(AccountModel.EMPTY)
            .toList()
            .let { CoreUtils.filterArchivedAccounts(it) }
        val accounts = Accounts.of(filtered)
        if (accounts.list.isEmpty()) {
            showEmptyState(EmptyStateKind.ARCHIVED)
            return
        }

        navigateAfterLoad(accounts, orderGroup.sortedOrders())
        // The refresh runs on the background dispatcher and is not awaited, so this method returns
        // before the badges are re-set and the per-order updates run.
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            refreshOrders()
        }
    }

    companion object {
        /**
         * Modes absent from this map fall back to UNKNOWN in init.
         */
        val accountTypeByMode = mapOf(
            AccountMode.REAL to AccountType.REAL,
            AccountMode.DEMO to AccountType.DEMO,
            AccountMode.ARCHIVED to AccountType.ARCHIVED,
        )

        /**
         * Checks run in order. A match in containsAccount only emits through debounceSelect. A
         * pick with the same number and no forceSwitch stops, as does a non-cancelable loading
         * state. Otherwise the selection use case runs and exitOptions decide what follows.
         */
        suspend fun switchAccount(viewModel: AccountsListViewModel, account: AccountModel) {
            if (viewModel.containsAccount(account)) {
                viewModel.debounceSelect(account)
                return
            }

            // For example, when the selected number and the picked number are equal, the call
            // stops here unless forceSwitch is set.
            val isSameAccount = viewModel.selectedAccount.number == account.number
            if (isSameAccount && !viewModel.exitOptions.forceSwitch) {
                return
            }
            if (viewModel.loadingState.value == SheetNonCancelableEvent) {
                return
            }

            // The selection use case runs on the computation dispatcher and is awaited before the
            // analytics check.
            withContext(viewModel.dispatchers.computationDispatcher()) {
                viewModel.selectAccountUseCase.invoke(account)
            }

            // Compares the view model's selectedAccount field after the use case returns, so the
            // event is sent only when that field's number differs from the pick.
            if (viewModel.selectedAccount.number != account.number) {
                // The real flag is sent as lowercase text, either "true" or "false", alongside the
                // type, origin id and account number.
                viewModel.analytics.eventSink.track(
                    Event(
                        "account_switched",
                        mapOf(
                            "type" to account.type.toString(),
                            "real" to account.isReal.toString().lowercase(),
                            "origin" to viewModel.origin.id,
                            "account" to account.number,
                        )
                    )
                )
            }

            // When dismissing, the router path returns without any bus event or channel emission.
            // The bus path emits the selection and then signals accountUpdateChannel on the main
            // dispatcher.
            if (viewModel.exitOptions.shouldDismiss) {
                if (viewModel.exitOptions.shouldNavigate) {
                    viewModel.router.bind(viewModel.exitOptions.destination, account)
                    return
                }
                viewModel.accountsListFlowBusImpl.events.emit(AccountSelectedEvent(viewModel.exitOptions.eventType, account))
                withContext(viewModel.dispatchers.mainDispatcher()) {
                    viewModel.accountUpdateChannel.emit(Unit)
                }
                return
            }

            // Without dismissal the screen stays open, and the current type's filter is re-applied
            // on the main dispatcher.
            withContext(viewModel.dispatchers.mainDispatcher()) {
                viewModel.handleAccountType(viewModel.accountTypeState.value)
            }
        }

        /**
         * Called from init: writes all three badges from the current orders, then applies the
         * filter for the current account type.
         */
        suspend fun refreshState(viewModel: AccountsListViewModel) {
            viewModel.updateBadges(
                viewModel.orderGroup.sortedByTime(),
                viewModel.orderGroup.filterTradable(),
                viewModel.orderGroup.sortedOrders(),
            )
            viewModel.handleAccountType(viewModel.accountTypeState.value)
        }
    }
}
