/*
 * Turns deep-link intents and push-notification clicks into app actions, then holds each action
 * until the app reports it is ready for it. handle() maps an intent to an Action. handleAction()
 * stores a callback keyed by the PendingEvent subclass that action needs, such as login, entry or
 * loaded accounts. onEvent() later runs the callback for the delivered event's class and removes
 * it. Only one callback per event class waits at a time, so a newer action of the same kind
 * replaces an older one that has not run yet. Some callbacks open an account picker whose result
 * comes back over the accounts-list flow bus.
 */
package com.miralio.android.pa.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.ActionSupportChatOpenedEvent
import com.miralio.android.pa.analytics.DeepLink
import com.miralio.android.pa.analytics.GeneralPushClick
import com.miralio.android.pa.analytics.Push
import com.miralio.android.pa.analytics.cymenex.CymeNexPushOrigin
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.getDemoAccounts
import com.miralio.android.pa.domain.interactor.model.account.getMostRecentAccount
import com.miralio.android.pa.domain.interactor.model.account.getOnlyWithCreationDate
import com.miralio.android.pa.domain.interactor.model.account.hasDemoAccount
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.analytics.api.Undefined
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.logger.Logger
import com.miralio.commons.notifications.api.listeners.NotificationListenersController
import com.miralio.commons.notifications.api.models.Action
import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.commons.notifications.impl.mapper.ActionMapper
import com.miralio.commons.notifications.impl.models.AccountDetails
import com.miralio.commons.notifications.impl.models.Accounts
import com.miralio.commons.notifications.impl.models.Advices
import com.miralio.commons.notifications.impl.models.Calendar
import com.miralio.commons.notifications.impl.models.CreateRealAccount
import com.miralio.commons.notifications.impl.models.CryptoPromo
import com.miralio.commons.notifications.impl.models.DefaultTab
import com.miralio.commons.notifications.impl.models.DemoTrade
import com.miralio.commons.notifications.impl.models.Deposit
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.commons.notifications.impl.models.KYC
import com.miralio.commons.notifications.impl.models.LiveChat
import com.miralio.commons.notifications.impl.models.Loyalty
import com.miralio.commons.notifications.impl.models.MarginCall
import com.miralio.commons.notifications.impl.models.News
import com.miralio.commons.notifications.impl.models.Notifications
import com.miralio.commons.notifications.impl.models.Notify
import com.miralio.commons.notifications.impl.models.Open
import com.miralio.commons.notifications.impl.models.Orders
import com.miralio.commons.notifications.impl.models.Performance
import com.miralio.commons.notifications.impl.models.PerformanceBenefits
import com.miralio.commons.notifications.impl.models.Premier
import com.miralio.commons.notifications.impl.models.Profile
import com.miralio.commons.notifications.impl.models.PromoDeposit
import com.miralio.commons.notifications.impl.models.RealDeposit
import com.miralio.commons.notifications.impl.models.SecurityType
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Settings
import com.miralio.commons.notifications.impl.models.ShowCloseResult
import com.miralio.commons.notifications.impl.models.SignIn
import com.miralio.commons.notifications.impl.models.StartJalnoLio
import com.miralio.commons.notifications.impl.models.VellaTo
import com.miralio.commons.notifications.impl.models.TerminalSettings
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.models.TradingAnalytics
import com.miralio.commons.notifications.impl.models.Withdraw
import com.miralio.core.notification.NotificationScheduler
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.openInBrowser
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.accountlist.api.doIfDismissed
import com.miralio.features.auth.signin.api.SignInNavigator
import com.miralio.features.calendar.api.CalendarFragmentFactory
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.news.api.NewsNavigator
import com.miralio.features.welnelia.activation.api.presentation.utils.WelneLiaActivationAction
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorOpener
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator
import com.miralio.features.signals.api.SignalsNavigator
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import com.miralio.main.api.ProfileSettingsNavigator
import com.miralio.notificationcenter.api.NotificationCenterNavigator
import com.miralio.premier.api.PremierNavigator
import com.miralio.promodeposit.api.PromoDepositNavigator
import com.miralio.tabs.api.presentation.contexts.TabContext
import com.miralio.tabs.impl.utils.router.TabRouter
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Singleton, so the pending callbacks and the picker job are shared by every caller of handle(),
 * handleAction() and onEvent().
 */
@Suppress("LongParameterList")
@Singleton
class IntentHandler @Inject internal constructor(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val loginManager: LoginManager,
    private val appConfig: AppConfig,
    private val notificationScheduler: NotificationScheduler,
    private val appAnalytics: AppAnalytics,
    private val activityProvider: CurrentActivityProvider,
    private val flowBus: AccountsListFlowBus,
    private val bottomSheetFactory: AccountsListBottomSheetFactory,
    private val premierNavigator: PremierNavigator,
    private val notificationCenterNavigator: NotificationCenterNavigator,
    private val rateAppOpener: RateAppOpener,
    private val experimentManager: ExperimentManager,
    private val securitySettingsNavigator: SecuritySettingsNavigator,
    private val fenveRenSwitcherNavigator: FenveRenSwitcherNavigator,
    private val createNewAccountNavigator: CreateNewAccountNavigator,
    private val exdNavigator: ExdNavigator,
    private val promoDepositNavigator: PromoDepositNavigator,
    private val vellaToFactory: VellaToFragmentFactory,
    private val tabRouter: TabRouter,
    private val chatNavigator: ChatNavigator,
    private val verificatorOpener: VerificatorOpener,
    private val kycScreenNavigator: KycScreenNavigator,
    private val signInNavigator: SignInNavigator,
    private val signalsNavigator: SignalsNavigator,
    private val newsNavigator: NewsNavigator,
    private val calendarFragmentFactory: CalendarFragmentFactory,
    private val notificationListeners: NotificationListenersController,
    private val profileSettingsNavigator: ProfileSettingsNavigator
) {

    private val logger = Logger.get(this)
    // Pending callbacks keyed by the exact PendingEvent subclass they wait for. A second
    // register() for the same class overwrites the first before it can run.
    private val eventListeners = LinkedHashMap<KClass<*>, ((PendingEvent) -> Unit)>()
    private val exceptionHandler = logger.createExceptionHandler()
    // Coroutine collecting the account picker's result. At most one is kept, because each new
    // picker cancels the previous one.
    private var currentJob: Job? = null
    // Read from TraderApp on every access rather than cached, so each use sees the current value.
    // It is null when no profile component exists, which is why the code calls it null-safely.
    private val profileComponent get() = TraderApp.profileComponent
    private val kycStateMachine get() = profileComponent?.stateMachine()
    // Null whenever the profile component is null, so every tab switch through it may silently do
    // nothing.
    private val tabContext: TabContext?
        get() = profileComponent?.tabContext()

    // Called when an account has been chosen or the picker is dismissed, so a finished picker
    // leaves no job behind.
    private fun cancelCurrentJob() {
        currentJob?.cancel()
        currentJob = null
    }

    // Returns the ClickInfo stored under "clickInfo", or null when there are no extras or no such
    // entry. API 33 and later use the typed BundleCompat lookup; older versions use the deprecated
    // untyped getter.
    private fun Intent.getClickInfo(): ClickInfo? {
        val pushExtras = extras ?: return null

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(pushExtras, "clickInfo", ClickInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            pushExtras.getParcelable("clickInfo")
        }
    }

    // Shows the accounts bottom sheet and runs action with the account the user picks. Does
    // nothing when no fragment activity is current. The collector runs in that activity's
    // lifecycleScope, so it ends with the activity.
    private fun awaitAccountSelection(origin: Origin, key: String, action: (AccountModel) -> Unit) {
        val activity = activityProvider.fragmentActivity
            ?: return
        // Stops any earlier picker's collector, so only the newest picker can deliver an account.
        currentJob?.cancel()
        currentJob = activity.lifecycleScope.launch {
            // Dismissing the sheet cancels the job. Otherwise only accounts posted under this key
            // are taken; the action runs once and the job cancels itself, so later emissions are
            // ignored.
            flowBus.event.doIfDismissed { cancelCurrentJob() }.accountModelFor(key).collectLatest {
                action.invoke(it)
                cancelCurrentJob()
            }
        }
        // The exit options make the sheet return the chosen account through the flow bus under the
        // same navigation key instead of navigating itself. They also allow the already selected
        // account to be chosen.
        val option = ExitOptions.Builder()
            .doesNotSupportNavigationFromCommonsNavigationModule(
                AccountsListFlowBus.NavigationKey(key)
            )
            .shouldReturnAccount()
            .allowToChooseSelectedAccount()
            .build()
        // The sheet is shown only after the collector has been launched above.
        bottomSheetFactory.create(origin, exitOptions = option).show(activity.supportFragmentManager, null)
    }

    // Lets the user pick an account, then starts the deposit flow on it through the KYC state
    // machine. The activity captured here is the one the flow is opened on. The
    // "DepositIntentAction" key keeps its results apart from the trade picker's.
    private fun openDeposit(origin: Origin) {
        val activity = activityProvider.fragmentActivity ?: return
        awaitAccountSelection(origin, "DepositIntentAction") {
            kycStateMachine?.onDepositClicked(activity, it, origin)
        }
    }

    // Trade counterpart of openDeposit. It opens the terminal on the picked account for the given
    // symbol, using the activity carried by the ready event.
    private fun openTrade(origin: Origin, event: PendingEvent.ReadyForTrade, symbol: String?) {
        awaitAccountSelection(origin, "TradeIntentAction") {
            kycStateMachine?.onTradeClicked(event.activity, TerminalEntryConfig(it, origin, symbol))
        }
    }

    // Entry point for intents: URI data is treated as a deep link and extras as a push click. An
    // unmapped link or a missing action ends handling without error.
    fun handle(intent: Intent) {
        try {
            // When both URI data and extras exist, the data wins and the extras are not read.
            if (intent.data != null) {
                val action = ActionMapper.from(intent.data!!) ?: return
                handleAction(action, DeepLink)
            } else if (intent.extras != null) {
                val clickInfo = intent.getClickInfo() ?: return
                // Tracking runs before the action check, so a push click with no action is still
                // reported when its analytics flag is on.
                trackPushClick(clickInfo)
                val action = clickInfo.action ?: return
                handleAction(action, Push)
                // Listeners hear about the click only after its action has been registered. Clicks
                // without an action never reach them.
                notificationListeners.click(clickInfo)
            }
        } catch (e: Exception) {
            // A failure in mapping, tracking or registering is logged and swallowed. Callbacks
            // that run later catch their own errors in register().
            logger.error(e)
        }
    }

    // Picks, per action type, which PendingEvent the action must wait for and registers a callback
    // for it. Nothing opens here; Notify is the only branch that acts at once. origin defaults to
    // Undefined for calls not made from handle() and is passed on to the navigators.
    @Suppress("ComplexMethod", "NestedBlockDepth", "LongMethod")
    fun handleAction(action: Action, origin: Origin = Undefined) {
        when (action) {
            is SignIn -> register<PendingEvent.Entry> {
                // Sign-in with email opens only when there is no profile and no stored user email;
                // otherwise the entry event is used up without effect.
                if (!profileManager.hasProfile() && loginManager.userEmail == null) {
                    signInNavigator.openWithEmail(it.activity, it.launcher)
                }
            }
            is Open -> register<PendingEvent.Login> {
                context.openInBrowser(action.url)
            }

            is TradingAnalytics -> register<PendingEvent.Login> {
                signalsNavigator.toTradingAnalyticsDetails(
                    it.activity,
                    action.id
                )
            }

            is Calendar -> register<PendingEvent.Login> {
                calendarFragmentFactory
                    .createCalendarDetails(
                        action.event,
                        null
                    )
                    .show(it.activity.supportFragmentManager, null)
            }

            is News -> register<PendingEvent.Login> {
                newsNavigator.toDetails(it.activity, action.item)
            }

            is Advices -> register<PendingEvent.Login> {
                // Shows the market tab; nothing happens if no tab context exists yet.
                tabContext?.selectMarket()
            }

            is InstrumentDetails -> register<PendingEvent.Login> {
                // No action for instrument details
            }

            is PromoDeposit -> register<PendingEvent.Login> {
                // Promo URLs that the app config does not accept are dropped silently.
                if (appConfig.isPromoUrlSupported(action.url)) {
                    promoDepositNavigator.openPromoDeposit(it.activity, action.url, origin)
                }
            }

            is Trade -> register<PendingEvent.ReadyForTrade> { event ->
                val doOpen: (AccountModel) -> Unit = { account ->
                    kycStateMachine?.onTradeClicked(
                        event.activity, TerminalEntryConfig(account, origin, action.symbol)
                    )
                }

                // With no accounts loaded, the user is first sent to create a real account instead
                // of trading.
                if (event.accounts.isEmpty()) {
                    createNewAccountNavigator.openCreateRealAccount(event.activity)
                } else {
                    // Account choice: the action's account number if it is among the loaded
                    // accounts, else the terminal's connected account. Example: action.account
                    // "123" not loaded, terminal connected to "456", so trading opens on "456".
                    @Suppress("SpreadOperator")
                    val account = action.account?.let { number ->
                        event.accounts.find { it.number == number }
                    } ?: TraderApp.profileComponent?.terminal()?.connection?.account()

                    // Only when neither source gives an account does the picker open, carrying the
                    // action's symbol.
                    account?.let(doOpen)
                        ?: openTrade(origin, event, action.symbol)
                }
            }

            Profile -> register<PendingEvent.Login> {
                tabContext?.selectProfile()
            }

            is SetAlert -> register<PendingEvent.ReadyForTrade> { event ->
                val selectedNumber = TraderApp.profileComponent?.userConfig()?.selectedAccount
                    ?: return@register
                // Needs both a selected account number in the user config and a matching loaded
                // account. If either is missing, the alert screen is skipped without notice.
                val selectedAccount = event.accounts.find { it.number == selectedNumber }
                    ?: return@register
                // Opens the terminal straight on its price-alerts route for the action's symbol,
                // on the selected account.
                val entryConfig = TerminalEntryConfig(
                    selectedAccount,
                    origin,
                    action.symbol,
                    TerminalRoute.PriceAlerts
                )
                kycStateMachine?.onTradeClicked(event.activity, entryConfig)
            }

            is Notifications -> register<PendingEvent.Login> {
                notificationCenterNavigator.openIntent(it.activity)
            }

            is Notify -> {
                // Not deferred: the notification is scheduled as soon as the action is handled,
                // without waiting for any event.
                notificationScheduler.schedule(action.id, action.date, action.bundle)
            }

            is KYC -> register<PendingEvent.Login> {
                // The KYC screen needs a profile; without one the login event is used up with no
                // screen.
                if (!profileManager.hasProfile()) return@register
                kycScreenNavigator.open(it.activity, origin)
            }

            is Deposit -> register<PendingEvent.ReadyForTrade> { event ->
                if (event.accounts.isEmpty()) {
                    // With no loaded accounts, real-account creation opens instead of a deposit.
                    createNewAccountNavigator.openCreateRealAccount(event.activity)
                } else {
                    val openKyc = { account: AccountModel ->
                        kycStateMachine?.onDepositClicked(event.activity, account, origin)
                    }

                    // An explicit account number wins. If it is among the loaded accounts the
                    // deposit starts on it; if not, the picker opens.
                    if (action.account != null) {
                        val account = event.accounts.find { it.number == action.account }
                        if (account == null) {
                            openDeposit(origin)
                        } else {
                            openKyc(account)
                        }
                    } else {
                        // Without a number, the connected account decides. A real one is used
                        // directly. A demo one leads to the picker when any real account exists,
                        // otherwise to real-account creation. If nothing is connected, nothing
                        // happens. Example: connected demo with accounts [demo, real] opens the
                        // picker.
                        val selectedAccount =
                            TraderApp.profileComponent?.terminal()?.connection?.account()
                        if (selectedAccount != null) {
                            if (selectedAccount.isReal) {
                                openKyc(selectedAccount)
                            } else if (event.accounts.any { it.isReal }) {
                                openDeposit(origin)
                            } else {
                                createNewAccountNavigator.openCreateRealAccount(event.activity)
                            }
                        }
                    }
                }
            }

            is Performance -> register<PendingEvent.Login> {
                tabContext?.selectPerformance()
            }

            is DefaultTab -> register<PendingEvent.Login> {
                tabContext?.let { selectDefaultTab(it, action.tab) }
            }

            // Waits for the real-account lookup. A null account means there is none, so account
            // creation opens instead of the deposit.
            RealDeposit -> register<PendingEvent.RealAccountLoaded> { event ->
                if (event.account != null) {
                    kycStateMachine?.onDepositClicked(event.activity, event.account, origin)
                } else {
                    createNewAccountNavigator.openCreateRealAccount(event.activity)
                }
            }

            // Same rule as RealDeposit: a missing real account leads to account creation rather
            // than withdrawal.
            Withdraw -> register<PendingEvent.RealAccountLoaded> { event ->
                if (event.account != null) {
                    kycStateMachine?.onWithdrawClicked(event.activity, event.account)
                } else {
                    createNewAccountNavigator.openCreateRealAccount(event.activity)
                }
            }

            is CreateRealAccount -> register<PendingEvent.Login> { event ->
                NewAccountActivity.start(event.activity, true)
            }

            is AccountDetails -> register<PendingEvent.ReadyForTrade> { event ->
                connectAccountAndSelectHome(event, action.account)
            }

            is Orders -> register<PendingEvent.ReadyForTrade> { event ->
                connectAccountAndSelectHome(event, action.account)
            }

            is Loyalty -> register<PendingEvent.Login> {
                // Runs in the activity's lifecycleScope with the logging exception handler, so a
                // failed summary fetch is logged and the work stops if the activity is destroyed.
                it.activity.lifecycleScope.launch(exceptionHandler) {
                    val exdRepository = TraderApp.profileComponent?.exdRepository() ?: return@launch
                    val summary = exdRepository.getSummary()
                    tabContext?.selectProfile()
                    // Waits 100 ms after switching to the profile tab, then opens the wallet
                    // details.
                    delay(100)
                    exdNavigator.openExdDetails(summary, ExdWalletOrigin.COMMUNICATIONS)
                }
            }

            is CryptoPromo -> register<PendingEvent.Login> {
                // Like Loyalty, but it opens the crypto promo directly, with no tab switch or
                // pause.
                it.activity.lifecycleScope.launch(exceptionHandler) {
                    val exdRepository = TraderApp.profileComponent?.exdRepository() ?: return@launch
                    val summary = exdRepository.getSummary()
                    exdNavigator.openExdCryptoPromo(summary)
                }
            }

            is TerminalSettings -> register<PendingEvent.Login> {
                fenveRenSwitcherNavigator.start()
            }

            is VellaTo -> register<PendingEvent.ReadyForTrade> {
                // Forwards to the "STOP_OUT_SUMMARY" route with a builder that creates the
                // fragment from this action.
                tabRouter.forward("STOP_OUT_SUMMARY") { openCymeNexFragment(action, it) }
            }

            is ShowCloseResult -> register<PendingEvent.ReadyForTrade> {
                // Needs a profile component; without one neither the rate prompt nor the close
                // result is shown.
                val profileComponent = TraderApp.profileComponent ?: return@register
                val activity = activityProvider.fragmentActivity
                activity?.lifecycleScope?.launch {
                    // The rate-app opener fires only for a profitable close and an experiment
                    // value of "a" in any case. Profit 12.5 with "A" opens it; profit 0 does not.
                    val value = experimentManager.getValue(FeatureToggle.RATE_US_POPUP.key)?.lowercase()
                    if (action.profit > 0 && value == "a") {
                        rateAppOpener.open()
                    }
                }
                // The close-result dialog appears only while the JalnoLio flow is started and the
                // profile has no deposit, and only for a demo account found among the loaded
                // accounts.
                val following = profileComponent.userConfig().isJalnoLioStarted &&
                    !profileManager.getProfile().hasDeposit
                if (following) {
                    val account = it.accounts.find { account -> account.number == action.account }
                    if (account != null && account.isDemo()) {
                        // The ticket's account is connected before its result dialog is shown.
                        profileComponent.terminal().connect(account)
                        // Any dialog already shown under "close_result" is dismissed before the
                        // new one is added with the same tag, so at most one stays open.
                        // Dismissing with state loss allowed avoids an exception after the
                        // activity state is saved.
                        val fragment = it.activity.supportFragmentManager.findFragmentByTag("close_result")
                        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
                        profileComponent.closeResultDialogFactory()
                            .create(action.ticket)
                            .show(it.activity.supportFragmentManager, "close_result")
                    }
                }
            }

            is PerformanceBenefits -> register<PendingEvent.Login> {
                tabContext?.selectPerformanceBenefits()
            }

            is MarginCall -> register<PendingEvent.ReadyForTrade> { event ->
                connectAccountAndSelectHome(event, action.account)
            }

            // Without Premier progress in the event, nothing opens.
            Premier -> register<PendingEvent.PremierReady> { event ->
                val progress = event.premierProgress ?: return@register
                premierNavigator.open(event.activity, progress, origin)
            }

            // The chat-opened analytics event is sent with the origin's id before the chat screen
            // opens.
            LiveChat -> register<PendingEvent.Login> { event ->
                appAnalytics.sendEvent(ActionSupportChatOpenedEvent(origin.id))
                chatNavigator.open(event.activity)
            }

            // Does nothing when the profile component or its JalnoLio is missing.
            StartJalnoLio -> register<PendingEvent.Login> { event ->
                val jalnoLio = TraderApp.profileComponent?.jalnoLio() ?: return@register
                jalnoLio.show(event.activity, true)
            }

            is DemoTrade -> register<PendingEvent.ReadyForTrade> { event ->
                val accounts = event.accounts
                // When demo accounts exist, the most recent one that has a creation date is
                // connected; otherwise demo-account creation opens.
                if (accounts.hasDemoAccount()) {
                    accounts
                        .getDemoAccounts()
                        .getOnlyWithCreationDate()
                        .getMostRecentAccount()
                        .let {
                            // Connects the account first, then switches to the trade tab.
                            TraderApp.profileComponent?.terminal()?.connect(it)
                            tabContext?.selectTrade()
                        }
                } else {
                    createNewAccountNavigator.openCreateDemoAccount(event.activity)
                }
            }
            is SecurityType -> register<PendingEvent.Login> {
                securitySettingsNavigator.open(it.activity)
            }
            is VerificatorAction -> register<PendingEvent.Login> { _ ->
                verificatorOpener.open(action)
            }
            // Only clears the stored last-shown activation flow date; no screen opens.
            WelneLiaActivationAction -> register<PendingEvent.Login> { _ ->
                profileComponent?.welneLiaActivationRepository()?.lastShownActivationFlowDate = null
            }
            // Switches to the profile tab before the settings screen opens on the event's
            // activity.
            Settings -> register<PendingEvent.Login> { event ->
                tabContext?.selectProfile()
                profileSettingsNavigator.open(event.activity)
            }
            Accounts -> register<PendingEvent.Login> { event ->
                tabContext?.selectAccounts()
            }
        }
    }

    // The cast holds because this is called only from the VellaTo branch.
    private fun openCymeNexFragment(action: Action, it: FragmentFactory): Fragment {
        // Builds the fragment from the action's cymenex data and account, with a push origin.
        val summary = action as VellaTo

        return vellaToFactory.create(
            summary.cymenex,
            summary.account,
            CymeNexPushOrigin()
        )
    }

    // Stores a one-shot callback under T's class; onEvent() runs it when an event of that exact
    // class arrives. Errors inside the callback are logged, not thrown to onEvent's caller.
    private inline fun <reified T : PendingEvent> register(noinline action: (T) -> Unit) {
        val clazz = T::class
        val event = { event: PendingEvent ->
            try {
                // Guards the cast to T; an event of another type is ignored but still ends the
                // registration.
                if (event is T) {
                    action(event)
                }
            } catch (e: Exception) {
                logger.error(e)
            } finally {
                // The entry is removed whether the callback ran, was skipped or threw, so each
                // registration fires at most once.
                eventListeners.remove(clazz)
            }
        }
        // Overwrites any callback already waiting for this class. Example: two Login actions
        // before login means only the second runs.
        eventListeners[clazz] = event
    }

    // A null tab or any unlisted tab value leaves the current tab unchanged.
    private fun selectDefaultTab(tabContext: TabContext, tab: DefaultTab.Tab?) {
        when (tab) {
            DefaultTab.Tab.Accounts -> tabContext.selectAccounts()
            DefaultTab.Tab.Trade -> tabContext.selectTrade()
            DefaultTab.Tab.Markets -> tabContext.selectMarket()
            DefaultTab.Tab.Profile -> tabContext.selectProfile()
            else -> Unit
        }
    }

    // Connects the loaded account whose number matches and shows the home tab. An unknown or null
    // number, or a missing profile component, does nothing.
    private fun connectAccountAndSelectHome(event: PendingEvent.ReadyForTrade, accountNumber: String?) {
        val component = TraderApp.profileComponent ?: return
        event.accounts.find { it.number == accountNumber }?.let { account ->
            tabContext?.selectHome()
            component.terminal().connect(account)
        }
    }

    // Skipped when the click has analytics turned off. The event carries the push id, button id
    // and the action's instrument, which may be null.
    private fun trackPushClick(clickInfo: ClickInfo) {
        if (!clickInfo.isAnalyticsEnabled) return

        val origin = GeneralPushClick(
            clickInfo.pushId,
            clickInfo.buttonId,
            clickInfo.action?.instrument
        )

        appAnalytics.sendEvent(origin)
    }

    // Runs the callback registered for the event's exact runtime class, if any. An event nobody
    // waits for is dropped, and a later registration will not see it.
    fun onEvent(event: PendingEvent) {
        eventListeners[event::class]?.invoke(event)
        // Removes the entry even when no callback was found; after a callback has run, register()
        // has already removed it, so this second removal changes nothing.
        eventListeners.remove(event::class)
    }
}
