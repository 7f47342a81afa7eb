/*
 * Routes each destination request to a tab switch, a navigator screen or a multi-step flow. Routes
 * that need data launch on the current activity's lifecycleScope with a handler that only logs
 * failures, so a failed fetch ends the route silently. The deposit account picker is different:
 * its collector runs on the router's own Main scope, and the single job is held in currentJob.
 * Trade requests go to a shared OpenTradeCommand. Deposit requests pick between creating a real
 * account, showing the account picker, or starting the KYC deposit flow.
 */
package com.miralio.android.pa.di.feature.actions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.ActionSupportChatOpenedEvent
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.di.feature.actions.commands.OpenTradeCommand
import com.miralio.android.pa.di.feature.actions.navigator.ActionNavigator
import com.miralio.android.pa.domain.interactor.account.GetAllAccountModels
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.getDemoAccounts
import com.miralio.android.pa.domain.interactor.model.account.getMostRecentAccount
import com.miralio.android.pa.domain.interactor.model.account.getOnlyWithCreationDate
import com.miralio.android.pa.domain.interactor.model.account.getTradableAccounts
import com.miralio.android.pa.domain.interactor.model.account.hasDemoAccount
import com.miralio.android.pa.domain.interactor.model.account.sortByAccountNumber
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.accountlist.api.doIfDismissed
import com.miralio.features.actions.api.DestinationRouter
import com.miralio.features.calculator.api.CalculatorNavigator
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator
import com.miralio.features.exd.api.presentation.navigator.openExdDetails
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.movers.api.MoversNavigator
import com.miralio.features.news.api.NewsNavigator
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.notificationcenter.api.NotificationCenterNavigator
import com.miralio.premier.api.PremierContext
import com.miralio.premier.api.PremierNavigator
import com.miralio.stories.presentation.details.analytics.Story
import com.miralio.tabs.api.presentation.contexts.TabContext
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/**
 * Implements DestinationRouter and is its own CoroutineScope, which is used only for the
 * accounts-list collector.
 */
class NotificationsDestinationRouter(
    private val tabContext: TabContext,
    private val kycStateMachine: KYCStateMachine,
    private val terminalConnection: TerminalConnection,
    private val premierContext: PremierContext,
    private val exdRepository: ExdRepository,
    private val appAnalytics: AppAnalytics,
    private val accountRepository: AccountRepository,
    private val activityProvider: CurrentActivityProvider,
    private val getAllAccountModels: GetAllAccountModels,
    private val actionNavigator: ActionNavigator,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
    private val flowBus: AccountsListFlowBus,
    private val premierNavigator: PremierNavigator,
    private val notificationCenterNavigator: NotificationCenterNavigator,
    private val securitySettingsNavigator: SecuritySettingsNavigator,
    private val terminalSwitcherNavigator: FenveRenSwitcherNavigator,
    private val createNewAccountNavigator: CreateNewAccountNavigator,
    private val exdNavigator: ExdNavigator,
    private val calculatorNavigator: CalculatorNavigator,
    private val chatNavigator: ChatNavigator,
    private val kycScreenNavigator: KycScreenNavigator,
    private val newsNavigator: NewsNavigator,
    private val moversNavigator: MoversNavigator,
) : DestinationRouter, CoroutineScope {

    private val logger = Logger.get(this)
    /**
     * Attached only to lifecycleScope launches, so their exceptions are logged instead of
     * crashing; the collector launched in openAccountsList does not use it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.error(exception)
    }

    /**
     * Holds at most one accounts-list collector; it is replaced or cleared through cancelJob.
     */
    private var currentJob: Job? = null
    /**
     * The context has no Job, so each launch here gets a parent-less job that the activity's
     * destruction does not cancel.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Throws when no AppCompatActivity is current; inside handler-guarded coroutines this is
     * logged, and elsewhere it propagates to the caller.
     */
    private fun requireAppCompatActivity(): AppCompatActivity = activityProvider.appCompatActivity
        ?: throw IllegalStateException("Could not be opened without activity")

    private fun openAccountsList(origin: Origin) {
        // This runs on the router's own scope, not the activity's, so the collector is stopped
        // only by `cancelJob()`, either on dismissal, after the first chosen account, or when
        // another sheet is opened.
        cancelJob()
        // The collector subscribes before the sheet is shown, so it is already listening when the
        // sheet reports a choice.
        currentJob = launch {
            // accountModelFor uses the same "Action" key that the exit options register below, so
            // this sheet's results are picked up here.
            flowBus.event
                .doIfDismissed { cancelJob() }
                .accountModelFor("Action")
                .collectLatest {
                    kycStateMachine.onDepositClicked(requireAppCompatActivity(), it, origin)
                    // Cancels its own job after the first chosen account, which also ends the
                    // collection.
                    cancelJob()
                }
        }
        // Forces the sheet to open on its REAL tab.
        val options = EnterOptions.Builder()
            .openTabForcefully(EnterOptions.OpenTabForcefully.REAL)
            .build()
        // Returns the chosen account under the "Action" key, even when it is the already selected
        // account.
        val exitOptions = ExitOptions.Builder()
            .doesNotSupportNavigationFromCommonsNavigationModule(AccountsListFlowBus.NavigationKey("Action"))
            .shouldReturnAccount()
            .allowToChooseSelectedAccount()
            .build()
        accountsListBottomSheetFactory.create(origin, options, exitOptions)
            .show(requireAppCompatActivity().supportFragmentManager, "Accounts_List_Action")
    }

    /**
     * Built once per router and shares the sheet factory and flow bus with openAccountsList.
     */
    private val openTradeCommand: OpenTradeCommand = OpenTradeCommand(
        getAllAccountModels = getAllAccountModels,
        terminal = terminalConnection,
        tradeNavigator = actionNavigator,
        accountsListBottomSheetFactory = accountsListBottomSheetFactory,
        flowBus = flowBus,
        currentActivityProvider = activityProvider,
    )

    private fun cancelJob() {
        // When there is no job, the only effect is clearing currentJob.
        currentJob?.cancel()
        currentJob = null
    }

    override fun openCryptoPromo(origin: Origin) {
        // The summary is fetched first; if getSummary fails, the handler logs it and the promo
        // never opens.
        requireAppCompatActivity().lifecycleScope.launch(exceptionHandler) {
            val summary = exdRepository.getSummary()
            exdNavigator.openExdCryptoPromo(summary = summary)
        }
    }

    override fun openTrade(symbol: String?, origin: Origin) {
        // The symbol may be null and is passed to the command unchanged, together with the origin.
        requireAppCompatActivity().lifecycleScope.launch(exceptionHandler) {
            openTradeCommand.execute(origin, symbol)
        }
    }

    override fun openProfile(origin: Origin) {
        // Tab-only routes like this one ignore origin.
        tabContext.selectProfile()
    }

    override fun openMarkets(origin: Origin) {
        tabContext.selectMarket()
    }

    override fun openKyc(origin: Origin) {
        kycScreenNavigator.open(requireAppCompatActivity(), origin)
    }

    /**
     * Switches to the profile tab and opens the EXD details.
     */
    override fun openLoyalty(origin: Origin) {
        requireAppCompatActivity().lifecycleScope.launch(exceptionHandler) {

            // Fetched before the tab switch, so a failed fetch leaves the current tab unchanged.
            val exdSummary = exdRepository.getSummary()

            tabContext.selectProfile()

            // Short pause after switching to the profile tab
            delay(100)

            exdNavigator.openExdDetails(
                exdSummary,
                ExdWalletOrigin.COMMUNICATIONS,
                origin == Story,
            )
        }
    }

    /**
     * Opens the Premier screen when the Premier progress is available.
     */
    override fun openPremier(origin: Origin) {
        // When no Premier value is available, nothing opens and there is no fallback.
        this.premierContext.getValueOrNull()?.let {
            premierNavigator.open(
                requireAppCompatActivity(),
                it,
                origin,
            )
        }
    }

    override fun openPerformance(origin: Origin) {
        tabContext.selectPerformance()
    }

    override fun openPerformanceBenefits(origin: Origin) {
        tabContext.selectPerformanceBenefits()
    }

    override fun openNotificationCenter(origin: Origin) {
        notificationCenterNavigator.openIntent(requireAppCompatActivity())
    }

    override fun openChat(origin: Origin) {
        // The analytics event, carrying origin.id, is sent before the activity is resolved, so it
        // is recorded even if opening the chat then throws.
        appAnalytics.sendEvent(ActionSupportChatOpenedEvent(origin = origin.id))
        chatNavigator.open(requireAppCompatActivity())
    }

    override fun openCalculator(origin: Origin) {
        calculatorNavigator.open(requireAppCompatActivity())
    }

    override fun openDemoTerminal(origin: Origin) {
        requireAppCompatActivity().lifecycleScope.launch(exceptionHandler) {
            // The repository's Rx list becomes a Flow of mapped account models, and the branch
            // below runs again for every list that arrives.
            accountRepository.list()
                .asFlow()
                .map { it.map(DataMapper::map) }
                .collectLatest { accounts ->
                    if (accounts.hasDemoAccount()) {
                        // Among demo accounts it keeps those with a creation date and takes the
                        // most recent one.
                        val account = accounts.getDemoAccounts()
                            .getOnlyWithCreationDate()
                            .getMostRecentAccount()

                        // If profileComponent or its terminal is null, the connect is skipped, but
                        // the Trade tab is still selected.
                        TraderApp.profileComponent?.terminal()?.connect(account)
                        tabContext.selectTrade()
                    } else {
                        // With no demo account at all, the user is sent to demo account creation
                        // instead.
                        createNewAccountNavigator.openCreateDemoAccount(requireAppCompatActivity())
                    }
                }
        }
    }

    override fun openDeposit(origin: Origin) {
        requireAppCompatActivity().lifecycleScope.launch(exceptionHandler) {
            // Only the first emission of tradable accounts, sorted by account number, is used; an
            // error or empty stream fails the coroutine and is logged.
            val accounts = getAllAccountModels
                .execute()
                .map { it.getTradableAccounts() }
                .map { it.sortByAccountNumber() }
                .firstOrError()
                .await()

            // No tradable accounts at all means the user must create a real account before
            // depositing.
            if (accounts.isEmpty()) {
                createNewAccountNavigator.openCreateRealAccount(requireAppCompatActivity())
            } else {
                val openKYC: (AccountModel) -> Unit = {
                    kycStateMachine.onDepositClicked(requireAppCompatActivity(), it, origin)
                }

                // The decision below depends on the account the terminal currently has selected.
                val selectedAccount = terminalConnection.getSelectedAccount()

                // With no selected account, nothing happens.
                if (selectedAccount != null) {
                    // Example: tradable accounts [demo 1, real 2] with demo 1 selected means a
                    // real account exists, so the picker opens; with only [demo 1], real account
                    // creation opens instead.
                    if (!selectedAccount.isReal) {
                        if (accounts.any { it.isReal }) {
                            openAccountsList(origin)
                        } else {
                            createNewAccountNavigator.openCreateRealAccount(requireAppCompatActivity())
                        }
                    } else {
                        // A selected real account goes straight to the KYC deposit flow without a
                        // picker.
                        openKYC(selectedAccount)
                    }
                }
            }
        }
    }

    override fun openTrending(origin: Origin) {
        // The origin is passed through here, unlike the news and security routes below.
        moversNavigator.openOpportunity(requireAppCompatActivity(), origin)
    }

    override fun openNews(origin: Origin) {
        newsNavigator.toNews(requireAppCompatActivity())
    }

    override fun openSecurityType(origin: Origin) {
        securitySettingsNavigator.open(requireAppCompatActivity())
    }

    override fun openTabTrade(origin: Origin) {
        tabContext.selectTrade()
    }

    override fun openTerminalSettings(origin: Origin) {
        // This is the only navigator call that takes neither the activity nor the origin.
        terminalSwitcherNavigator.start()
    }
}
