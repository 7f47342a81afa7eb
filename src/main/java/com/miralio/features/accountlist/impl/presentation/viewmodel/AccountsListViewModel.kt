/*
 * Drives an accounts-list sheet that splits accounts into real, demo and archived tabs, shows
 * order-count badges per tab and per account, keeps the selected account's equity live, and
 * handles selecting, archiving and unarchiving. Each accounts emission is stored together with the
 * selected account. The view model then picks a tab, renders it, and restarts order and equity
 * loading, and a newer emission cancels that work. Orders build up under a lock until there is one
 * per account, then badges and row counts are drawn. Archive changes are applied locally first and
 * reverted if the server call throws. Screen state is exposed through state flows, and one-shot
 * alerts and swipe events go through publish flows.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.accountlist.api.EnterOptions.OpenTabForcefully
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.impl.data.storage.SwipeWhenOpenStorage
import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.domain.models.Accounts
import com.miralio.features.accountlist.impl.domain.models.AccountsOrders
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListMarketRepository
import com.miralio.features.accountlist.impl.domain.usecases.account.GetSelectedAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.ArchiveAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.UnarchiveAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.get.GetAccountsUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.select.SelectAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.orders.GetOrdersUseCase
import com.miralio.features.accountlist.impl.presentation.models.AccountType
import com.miralio.features.accountlist.impl.presentation.models.BottomSheetState
import com.miralio.features.accountlist.impl.presentation.models.CreateNewAccountButtonState
import com.miralio.features.accountlist.impl.presentation.models.EmptyState
import com.miralio.features.accountlist.impl.presentation.models.OrdersState
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactory
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert.AlertsFactory
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactory
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity.EquityUpdater
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders.OrdersUpdater
import com.miralio.features.accountlist.impl.utils.AccountsListFlowBusImpl
import com.miralio.features.accountlist.impl.utils.analytics.AccountsListAnalytics
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Constructor dependencies: enterOptions can force the first tab, and exitOptions decide whether a
 * chosen account is returned to the caller and through which route.
 */
internal class AccountsListViewModel @Inject constructor(
    @AccountsListOrigin private val origin: Origin,
    private val enterOptions: EnterOptions,
    private val exitOptions: ExitOptions,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val uiAccountsFactory: UiAccountsFactory,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val ordersUpdater: OrdersUpdater,
    private val dispatchers: CoroutineDispatchers,
    private val ordersCountBadgeFactory: OrdersCountBadgeFactory,
    private val accountsListMarketRepository: AccountsListMarketRepository,
    private val equityUpdater: EquityUpdater,
    private val selectAccountUseCase: SelectAccountUseCase,
    private val router: AccountsListRouter,
    private val analytics: AccountsListAnalytics,
    private val accountsListFlowBusImpl: AccountsListFlowBusImpl,
    private val archiveAccountUseCase: ArchiveAccountUseCase,
    private val unarchiveAccountUseCase: UnarchiveAccountUseCase,
    private val alerts: AlertsFactory,
    private val swipeWhenOpenStorage: SwipeWhenOpenStorage,
    private val getSelectedAccountUseCase: GetSelectedAccountUseCase,
) : BaseViewModel() {

    /**
     * Durations in milliseconds, passed to delay.
     */
    companion object {
        /**
         * Pause between drawing tab badges and drawing per-account order counts, so the rows
         * update after the tab width change has had time to animate.
         */
        const val TAB_WIDTH_DURATION_ANIMATION = 200L
        /**
         * How long the auto-swipe hint keeps a row open before the close event is sent.
         */
        const val DELAY_BEFORE_CLOSING_AUTO_SWIPE = 1000L
        const val AUTO_SWIPE_DELAY = 500L

        /**
         * Maps a forced-tab option to a tab. An option missing from the map yields null, so
         * getInitialSelectedTab falls back to the selected account's tab.
         */
        private val TAB_TO_OPEN_FORCEFULLY = mapOf(
            OpenTabForcefully.REAL to AccountType.REAL,
            OpenTabForcefully.DEMO to AccountType.DEMO,
            OpenTabForcefully.ARCHIVED to AccountType.ARCHIVED,
        )
    }

    /**
     * UNKNOWN means no tab has been chosen yet. The initial tab is computed only while the value
     * is UNKNOWN, so a tab the user picked survives later account emissions.
     */
    @VisibleForTesting
    val selectedAccountTypeTabFlow = MutableStateFlow(AccountType.UNKNOWN)

    /**
     * Rows of the visible tab. showAccounts replaces the list as a whole, while the equity and
     * orders updaters receive the current list to change its rows.
     */
    @VisibleForTesting
    val accountsFlow = MutableStateFlow(listOf<UiAccountModel>())

    /**
     * Badge state per tab stays Hidden until ordersCountBadgeFactory produces a value from loaded
     * orders.
     */
    @VisibleForTesting
    val realAccountsOrdersFlow = MutableStateFlow<OrdersState>(OrdersState.Hidden)

    @VisibleForTesting
    val demoAccountsOrdersFlow = MutableStateFlow<OrdersState>(OrdersState.Hidden)

    @VisibleForTesting
    val archivedAccountsOrdersFlow = MutableStateFlow<OrdersState>(OrdersState.Hidden)

    /**
     * Switched to Loader while an archive or unarchive request is running, and back to Content
     * afterwards.
     */
    @VisibleForTesting
    val createNewAccountButtonFlow = MutableStateFlow<CreateNewAccountButtonState>(CreateNewAccountButtonState.Content)

    @VisibleForTesting
    val emptyStateFlow = MutableStateFlow<EmptyState>(EmptyState.Idle)

    /**
     * NotClosable during an archive request; selectAccount ignores clicks while it holds.
     */
    @VisibleForTesting
    val bottomSheetStateFlow = MutableStateFlow<BottomSheetState>(BottomSheetState.Closable)

    val alertsMutableFlow = PublishMutableFlow<AlertNotificationModel>()

    /**
     * The open and close events carry the account whose row should be swiped open, then shut.
     */
    val openLayoutEventFlow = PublishMutableFlow<AccountModel>()

    val closeLayoutEventFlow = PublishMutableFlow<AccountModel>()

    /**
     * Latest snapshot of all accounts. It is replaced on every emission, on equity updates and on
     * local archive changes.
     */
    private var accounts: Accounts = Accounts.createEmpty()

    /**
     * Orders received in the current load, one entry per account. Writes go through
     * accountOrdersLock because loading runs on the io dispatcher and archive changes run on the
     * default one.
     */
    private var accountOrders: AccountsOrders = AccountsOrders.createEmpty()

    private val accountOrdersLock = Any()

    /**
     * Refreshed from getSelectedAccountUseCase on each accounts emission, or an empty model when
     * that returns null.
     */
    private var currentSelectedAccount: AccountModel = AccountModel.createEmpty()

    init {
        subscribeOnAccounts()
    }

    fun onAccountClicked(account: AccountModel): Job = viewModelScope.launch(dispatchers.default) {
        selectAccount(account)
    }

    /**
     * Compared by number: the currently selected account cannot be archived, and the user gets an
     * alert instead.
     */
    fun onArchiveAccountClicked(account: AccountModel) {
        if (account.number == currentSelectedAccount.number) {
            alertsMutableFlow.sendValue(alerts.createYouCannotArchiveSelectedAccount())
            return
        }

        // The fresh SupervisorJob becomes the parent of this coroutine instead of the
        // viewModelScope job.
        @Suppress("TooGenericExceptionCaught")
        viewModelScope.launch(SupervisorJob() + dispatchers.default) {
            createNewAccountButtonFlow.value = CreateNewAccountButtonState.Loader
            bottomSheetStateFlow.value = BottomSheetState.NotClosable
            // Membership in the archived list decides the direction: an archived account is
            // unarchived and any other account is archived.
            val archiveOrUnarchive = if (isArchived(account)) {
                ArchiveAction.Unarchive(unarchiveAccountUseCase, analytics)
            } else {
                ArchiveAction.Archive(archiveAccountUseCase, analytics)
            }
            // The moved account model is built without any server call and applied right away, so
            // the account changes tabs before the request finishes.
            val changedAccount = archiveOrUnarchive.executeLocally(account)
            // The account's current order entry is kept so it can be moved along with the account,
            // and restored if the request throws.
            val accountOrder = accountOrders.getFor(account)
            archiveOrUnarchiveLocally(accountOrder, changedAccount, account)
            updateWholeScreenState()
            // On any throwable the local change is reverted, the screen is redrawn and an error
            // alert is sent. In both outcomes the button and the sheet are then restored.
            try {
                withContext(dispatchers.io) {
                    archiveOrUnarchive.execute(account)
                }
            } catch (throwable: Throwable) {
                cancelArchiveOrUnarchiveLocally(changedAccount, account, accountOrder)
                updateWholeScreenState()
                alertsMutableFlow.sendValue(alerts.createError(throwable))
            }
            createNewAccountButtonFlow.value = CreateNewAccountButtonState.Content
            bottomSheetStateFlow.value = BottomSheetState.Closable
        }
    }

    fun onCreateNewAccountClicked() {
        router.showSelectAccountKindDialog()
    }

    fun onDismissed() {
        accountsListFlowBusImpl.sendEvent(AccountsListFlowBus.NavigationResult.DISMISSED)
    }

    /**
     * The tab value is set before rendering, because renderArchivedAccounts' auto-swipe checks
     * that the archived tab is still selected.
     */
    fun onTabSelected(accountType: AccountType): Job = viewModelScope.launch(dispatchers.default) {
        selectedAccountTypeTabFlow.value = accountType
        showAccountsForType(accountType)
    }

    /**
     * coroutineScope suspends until the launched collection ends, so the caller resumes only when
     * the equity flow completes or is cancelled.
     */
    @VisibleForTesting
    suspend fun loadEquity(): Job = coroutineScope {
        launch(dispatchers.io) {
            // collectLatest drops an unfinished update when a newer equity value arrives.
            accountsListMarketRepository.getEquity().collectLatest { equity ->
                updateEquityForSelectedAccount(equity)
            }
        }
    }

    /**
     * The accumulated orders are cleared first, so the all-loaded check counts only entries from
     * this load. Like loadEquity, this suspends until the orders flow ends, so loadEquity starts
     * only after that.
     */
    @VisibleForTesting
    suspend fun loadOrders(): Job = coroutineScope {
        synchronized(accountOrdersLock) { accountOrders = AccountsOrders.createEmpty() }
        launch(dispatchers.io + logger.createExceptionHandler()) {
            getOrdersUseCase.execute(currentSelectedAccount, accounts).collect { accountOrder ->
                showOrders(accountOrder)
            }
        }
    }

    /**
     * Each order is appended under the lock. For example, with 3 accounts nothing is drawn until
     * the third entry arrives, and then badges and row counts appear together.
     */
    @VisibleForTesting
    suspend fun showOrders(order: AccountOrder) {
        synchronized(accountOrdersLock) { accountOrders = accountOrders.add(order) }

        if (hasAllOrdersBeenLoaded()) {
            showOrdersCountOnTabs()
        }
    }

    @VisibleForTesting
    fun updateAccountsForSelectedTab() {
        showAccountsForType(selectedAccountTypeTabFlow.value)
    }

    /**
     * Only the selected account gets the equity value, both in the stored snapshot and in the row
     * of the visible list.
     */
    @VisibleForTesting
    fun updateEquityForSelectedAccount(equity: Double) {
        accounts = accounts.setEquityFor(currentSelectedAccount, equity)
        equityUpdater.update(accountsFlow.value, currentSelectedAccount, equity)
    }

    @VisibleForTesting
    fun updateOrders(accountOrder: AccountOrder) = ordersUpdater.updateOrders(accountsFlow.value, accountOrder)

    /**
     * Redraws the tab badges from the current orders at once, without the animation delay used
     * after a full load.
     */
    private fun updateOrdersOnTabs() =
        showOrdersOnTab(
            realAccountsOrders = accountOrders.onlyForReal,
            demoAccountsOrders = accountOrders.onlyForDemo,
            archivedAccountsOrders = accountOrders.onlyForArchived,
        )

    /**
     * Used after a local archive change or its rollback: badges are redrawn first, then the
     * visible tab.
     */
    private fun updateWholeScreenState() {
        updateOrdersOnTabs()
        updateAccountsForSelectedTab()
    }

    /**
     * onEach stores the snapshot and the selected account before collectLatest runs. collectLatest
     * cancels the previous render, orders load and equity load when a newer list arrives.
     */
    private fun subscribeOnAccounts() = viewModelScope.launch(dispatchers.default) {
        getAccountsUseCase.execute()
            .flowOn(dispatchers.io)
            .onEach { accounts ->
                this@AccountsListViewModel.accounts = accounts
                currentSelectedAccount = getSelectedAccountUseCase.execute() ?: AccountModel.createEmpty()
            }
            .collectLatest {
                selectedAccountTypeTabFlow.value = getInitialSelectedTab()
                updateAccountsForSelectedTab()
                loadOrders()
                loadEquity()
            }
    }

    private fun isArchived(account: AccountModel) = accounts.onlyArchived.has(account)

    /**
     * The order entry is rekeyed to the changed account so its orders follow the account to its
     * new tab.
     */
    private fun archiveOrUnarchiveLocally(
        accountOrder: AccountOrder,
        changedAccount: AccountModel,
        account: AccountModel,
    ) {
        val changedAccountOrders = accountOrder.copy(accountModel = changedAccount)
        accounts = accounts.replace(account, changedAccount)
        synchronized(accountOrdersLock) { accountOrders = accountOrders.replaceFor(account, changedAccountOrders) }
    }

    /**
     * The entries are looked up by the changed account, because that model is the one currently
     * stored after the local change.
     */
    private fun cancelArchiveOrUnarchiveLocally(
        changedAccount: AccountModel,
        account: AccountModel,
        accountOrder: AccountOrder,
    ) {
        accounts = accounts.replace(changedAccount, account)
        synchronized(accountOrdersLock) { accountOrders = accountOrders.replaceFor(changedAccount, accountOrder) }
    }

    /**
     * A non-empty list always hides the empty state.
     */
    private fun renderAccountsState(
        accounts: Accounts,
        orders: AccountsOrders,
    ) {
        showAccounts(accounts, orders)
        emptyStateFlow.value = EmptyState.Hidden
    }

    private fun renderRealAccounts() {
        val realAccounts = accounts.getOnlyReal(currentSelectedAccount)
        if (realAccounts.isEmpty()) {
            showNoRealAccountsEmptyState()
        } else {
            renderAccountsState(realAccounts, accountOrders.onlyForReal)
        }
    }

    private fun renderDemoAccounts() {
        val demoAccounts = accounts.getOnlyDemo(currentSelectedAccount)
        if (demoAccounts.isEmpty()) {
            showNoDemoAccountsEmptyState()
        } else {
            renderAccountsState(demoAccounts, accountOrders.onlyForDemo)
        }
    }

    /**
     * Archived accounts are taken as stored, with no selected account passed. A non-empty list
     * also triggers the swipe hint.
     */
    private fun renderArchivedAccounts() {
        val archivedAccounts = accounts.onlyArchived
        if (archivedAccounts.isEmpty()) {
            renderEmptyState(EmptyState.Shown.ArchivedShown)
        } else {
            renderAccountsState(archivedAccounts, accountOrders.onlyForArchived)
            showAutoSwipeOnFirstArchivedAccountIfEnabled()
        }
    }

    /**
     * The list is cleared so rows from the previous tab do not stay behind the empty state.
     */
    private fun renderEmptyState(emptyState: EmptyState.Shown) {
        showAccounts(Accounts.createEmpty(), AccountsOrders.createEmpty())
        emptyStateFlow.value = emptyState
    }

    /**
     * The hint runs only when the storage flag is set, an archived account exists and the archived
     * tab is still open. It opens after 500 ms, closes 1000 ms later, and then clears the flag.
     */
    private fun showAutoSwipeOnFirstArchivedAccountIfEnabled(): Job = viewModelScope.launch(dispatchers.io) {
        val account = accounts.onlyArchived.firstOrNull
        if (swipeWhenOpenStorage.shouldShow() && account != null &&
                    selectedAccountTypeTabFlow.value == AccountType.ARCHIVED
        ) {
            delay(AUTO_SWIPE_DELAY)
            openAndCloseLayoutFor(account)
            swipeWhenOpenStorage.disable()
        }
    }

    private suspend fun openAndCloseLayoutFor(account: AccountModel) {
        openLayoutEventFlow.sendValue(account)
        delay(DELAY_BEFORE_CLOSING_AUTO_SWIPE)
        closeLayoutEventFlow.sendValue(account)
    }

    private fun showNoRealAccountsEmptyState() {
        renderEmptyState(EmptyState.Shown.RealShown)
    }

    private fun showNoDemoAccountsEmptyState() {
        renderEmptyState(EmptyState.Shown.DemoShown)
    }

    /**
     * Loading counts as complete when there is exactly one order entry per account in the
     * snapshot.
     */
    private fun hasAllOrdersBeenLoaded() = accountOrders.size == accounts.size

    /**
     * Rows are sorted relative to the selected account, filled with the given orders, and then
     * published in one assignment, so observers never see a half-filled list.
     */
    private fun showAccounts(
        accounts: Accounts,
        orders: AccountsOrders,
    ) {
        val sortedAccounts = accounts.getSortedList(currentSelectedAccount)
        val uiAccounts = uiAccountsFactory.createInitial(currentSelectedAccount, sortedAccounts)
        orders.forEach { accountOrder ->
            ordersUpdater.updateOrders(uiAccounts, accountOrder)
        }
        accountsFlow.value = uiAccounts
    }

    /**
     * Archived orders feed only the archived badge; per-account counts are applied to real and
     * demo rows only, after the tab-width delay.
     */
    private suspend fun showOrdersCountOnTabs() {
        val realAccountsOrdersCount = accountOrders.onlyForReal
        val demoAccountsOrdersCount = accountOrders.onlyForDemo
        val archivedAccountsOrders = accountOrders.onlyForArchived
        showOrdersOnTab(
            realAccountsOrders = realAccountsOrdersCount,
            demoAccountsOrders = demoAccountsOrdersCount,
            archivedAccountsOrders = archivedAccountsOrders,
        )
        waitUntilAnimationOfTabWidthFinished()
        showOrdersOnAccounts(realAccountsOrdersCount, demoAccountsOrdersCount)
    }

    private suspend fun waitUntilAnimationOfTabWidthFinished() {
        delay(TAB_WIDTH_DURATION_ANIMATION)
    }

    /**
     * Checks run in order. An archived account only plays the swipe hint and is never selected.
     * Reselecting the current account is ignored unless exitOptions allows it, and clicks during
     * an archive request are ignored.
     */
    private suspend fun selectAccount(account: AccountModel) {
        if (isArchived(account)) {
            openAndCloseLayoutFor(account)
            return
        }
        if (currentSelectedAccount.number == account.number &&
            !exitOptions.allowedToChooseSelectedAccount
        ) {
            return
        }

        if (bottomSheetStateFlow.value == BottomSheetState.NotClosable) {
            return
        }

        withContext(dispatchers.io) {
            selectAccountUseCase.execute(account)
        }

        // currentSelectedAccount still holds the previous selection here, so analytics fire only
        // when the selection actually changes.
        if (currentSelectedAccount.number != account.number) {
            analytics.trackSelectedAccount(account, origin)
        }

        // When the account must be returned, it goes either through the common navigation key,
        // which exits with a result, or through the flow bus followed by closing the sheet.
        // Otherwise the sheet just closes.
        if (exitOptions.shouldReturnAccount) {
            if (exitOptions.supportNavigationFromCommonsNavigationModule) {
                withContext(dispatchers.main) { router.exitWithResult(exitOptions.navigationKeyFromCommon, account) }
            } else {
                val navigationResult = AccountsListFlowBus.NavigationResult(exitOptions.navigationKey, account)
                accountsListFlowBusImpl.sendEvent(navigationResult)
                withContext(dispatchers.main) { router.closeBottomSheet() }
            }
        } else {
            withContext(dispatchers.main) { router.closeBottomSheet() }
        }
    }

    /**
     * Each entry is written into the current rows by ordersUpdater.
     */
    private fun showOrdersOnAccounts(
        realAccountsOrdersCount: AccountsOrders,
        demoAccountsOrdersCount: AccountsOrders,
    ) {
        realAccountsOrdersCount.forEach { updateOrders(it) }
        demoAccountsOrdersCount.forEach { updateOrders(it) }
    }

    /**
     * UNKNOWN, or any other value, renders nothing.
     */
    private fun showAccountsForType(accountType: AccountType) {
        when (accountType) {
            AccountType.REAL -> renderRealAccounts()
            AccountType.DEMO -> renderDemoAccounts()
            AccountType.ARCHIVED -> renderArchivedAccounts()
            else -> Unit
        }
    }

    private fun showOrdersOnTab(
        realAccountsOrders: AccountsOrders,
        demoAccountsOrders: AccountsOrders,
        archivedAccountsOrders: AccountsOrders,
    ) {
        realAccountsOrdersFlow.value = ordersCountBadgeFactory.create(realAccountsOrders)
        demoAccountsOrdersFlow.value = ordersCountBadgeFactory.create(demoAccountsOrders)
        archivedAccountsOrdersFlow.value = ordersCountBadgeFactory.create(archivedAccountsOrders)
    }

    /**
     * Tab to open first: the forced one from the enter options, otherwise the tab of the selected account.
     */
    @VisibleForTesting
    internal fun getInitialSelectedTab() =
        if (selectedAccountTypeTabFlow.value == AccountType.UNKNOWN) {
            // When a forced tab is set, it wins. Otherwise a real selected account opens REAL, and
            // any other account, including the empty model, opens DEMO.
            TAB_TO_OPEN_FORCEFULLY[enterOptions.openTabForcefully]
                ?: if (currentSelectedAccount.isReal) AccountType.REAL else AccountType.DEMO
        } else {
            selectedAccountTypeTabFlow.value
        }

    /**
     * executeLocally only transforms the model. execute calls the server and then reports
     * analytics with that transformed model, so a failed call records no analytics event.
     */
    sealed interface ArchiveAction {

        suspend fun execute(account: AccountModel)

        fun executeLocally(account: AccountModel): AccountModel

        class Archive(
            private val archiveUseCase: ArchiveAccountUseCase,
            private val analytics: AccountsListAnalytics,
        ) : ArchiveAction {
            override suspend fun execute(account: AccountModel) {
                archiveUseCase.execute(account)
                analytics.trackAccountIsArchived(executeLocally(account))
            }

            override fun executeLocally(account: AccountModel): AccountModel =
                account.archive()
        }

        class Unarchive(
            private val unarchiveUseCase: UnarchiveAccountUseCase,
            private val analytics: AccountsListAnalytics,
        ) : ArchiveAction {
            override suspend fun execute(account: AccountModel) {
                unarchiveUseCase.execute(account)
                analytics.trackAccountIsUnarchived(executeLocally(account))
            }

            override fun executeLocally(account: AccountModel): AccountModel =
                account.unarchive()
        }
    }
}
