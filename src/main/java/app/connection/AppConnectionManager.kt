/*
 * Owns the single live TerminalComponent for the current account and publishes it through
 * connectionState, where null means no connection. connect and initConnection build a component
 * only when the account number changes. Before that, they destroy the old component's session
 * router and cancel its init job, and createComponent then builds, starts and returns the new
 * component for publishing. connect, createComponent, initConnection and disconnect are
 * @Synchronized, so they do not interleave with each other. awaitComponent and stateFlow let other
 * code wait for or observe the component, and updateAccount pushes a refreshed model for the same
 * account number into the live component's AccountHolder.
 */
package app.connection

import account.create.CreateAccountErrorHandler
import account4.AccountModel
import analytics4.EventSink
import app.analytics.account.AccountAnalyticsEvent
import app.common.events.ProfileManager
import app.di.DependencyProvider
import app.di8.TerminalComponent
import app.dispatch.ActionSuspendLambda
import app.flow13.CoroutineDispatchers
import app.injection.CreateNewAccountFactory
import app.multi.MultiTypeHolder
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import app.security.AccountSwitchEvent
import app.sentry.hooks.LoginListener
import app.session4.SessionManager2
import app.signup.UserSessionProvider
import app.ui.order.AppUtils
import g22.e0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.codec.a_2
import terminal.account.view.FlowKindWrapper
import unnamed.TaggedDelegate

class AppConnectionManager(
    private val dispatchers: CoroutineDispatchers,
    private val profileManager: ProfileManager,
    private val connectionFactory: TaggedDelegate,
    private val appAnalytics: EventSink,
    private val loginManager: SessionManager2,
    private val nowDateFactory: NowDateFactory,
    private val userConfigProvider: UserSessionProvider,
) : StateTag {

    /**
     * Cancelled on each connect before a new job is launched, so only the latest connect keeps its
     * job running.
     */
    private var connectJob: Job? = null
    /**
     * Job started by createComponent on the IO dispatcher; it is cancelled when that component is
     * replaced or disconnected.
     */
    private var initJob: Job? = null
    private var currentAccount: AccountModel? = null
    private val internalLog = AppUtils.createTag(this)
    private val connectionState = MutableStateFlow<TerminalComponent?>(null)
    /**
     * Scope for the connect and init jobs. It runs on the main dispatcher unless a launch
     * overrides that, and its CreateAccountErrorHandler is given internalLog.
     */
    private val calculateJobLogicalSize =
        CoroutineScope(e0_2.f() + Dispatchers.Main + CreateAccountErrorHandler(internalLog))

    init {
        loginManager.addListener(LoginListener(1, this))
    }

    /**
     * Returns the first value emitted by the flow from stateFlow, suspending until it emits.
     */
    override suspend fun awaitComponent(): TerminalComponent = stateFlow().first()

    @Synchronized
    fun connect(account: AccountModel) {
        // Without a profile the call does nothing: the previous connect job keeps running and no
        // component is built.
        if (!profileManager.hasProfile()) return

        internalLog.development("connect to: ${account.number}")

        connectJob?.cancel()

        userConfigProvider.getLastLoginSession()?.C(account.number)

        // Init final connection, disconnect old
        initConnection(account)

        // Launched only after initConnection has returned, so the job starts with the new
        // component already in connectionState.
        connectJob = calculateJobLogicalSize.launch(block = ActionSuspendLambda(this, null, 17))
    }

    /**
     * Builds the component, starts its session router and then launches its init job on the IO
     * dispatcher. The component is returned rather than published, so the caller stores it.
     */
    @Synchronized
    fun createComponent(account: AccountModel): TerminalComponent {
        val t1 = this.nowDateFactory.millis()
        val component = connectionFactory.buildEngine(account)
        internalLog.development("component creation time: ${System.currentTimeMillis() - t1}")

        val t2 = this.nowDateFactory.millis()
        component.sessionRouter.get().start()
        internalLog.development("initializer init time: ${System.currentTimeMillis() - t2}")

        this.nowDateFactory.millis()
        val holder = MultiTypeHolder(component.sessionProvider.get(), component.appComponent.getFeatureFlags())
        // Replaces initJob without cancelling it here; initConnection cancels the old job before
        // calling this when a component already exists.
        this.initJob = this.calculateJobLogicalSize.launch(dispatchers.ioDispatcher(), block = ActionSuspendLambda(holder, null, 18))

        return component
    }

    fun getCurrentComponent(): TerminalComponent? = connectionState.value

    /**
     * Reads the current value through replayCache, so a null state yields null. The placeholder
     * account is also mapped to null, so callers never receive it as a real account.
     */
    fun getCurrentAccount(): AccountModel? =
        connectionState.replayCache.firstOrNull()?.let { DependencyProvider.getAccount(it.context) }
            .takeIf { it != CreateNewAccountFactory.getPlaceholderAccount() }

    /** Init connection params */
    @Synchronized
    fun initConnection(account: AccountModel) {
        internalLog.development("initConnection")
        val currentAccount = getCurrentComponent()?.let { DependencyProvider.getAccount(it.context) }
        // The same number keeps the live component. For example, with 1001 current, a request for
        // 1001 returns here, while a request for 1002 goes on to a switch.
        if (account.number == currentAccount?.number) return

        // Switch analytics are logged only when leaving a real account, not on a first connect or
        // when replacing the placeholder.
        currentAccount?.takeIf { it != CreateNewAccountFactory.getPlaceholderAccount() }
            ?.also {
                a_2.v(AccountAnalyticsEvent(it, account))
                appAnalytics.logEvent(AccountSwitchEvent(it, account))
            }

        // The old router is destroyed and its init job cancelled before the new component is
        // built, so the old and new routers do not run side by side here.
        getCurrentComponent()?.also {
            it.sessionRouter.get().destroy()
            initJob?.cancel()
        }

        this.currentAccount = account
        // Publishing makes the new component visible to getCurrentComponent, getCurrentAccount and
        // collectors of connectionState.
        connectionState.value = createComponent(account)
    }

    fun stateFlow(): FlowKindWrapper = FlowKindWrapper(connectionState, 7)

    fun updateAccount(account: AccountModel) {
        // Ignores models for any account other than the one in the live component, including when
        // there is no component.
        if ((account.number == getCurrentComponent()?.let { DependencyProvider.getAccount(it.context) }?.number).not()) return
        this.currentAccount = account
        // Returns quietly when there is no component or it has no accountHolder.
        val component = connectionState.replayCache
            .firstOrNull()
            ?.accountHolder
            ?.account
            ?: return

        val currentAccount = component.value
        // A holder carrying a different number than the live component's account is treated as a
        // broken invariant rather than overwritten.
        if (currentAccount.number != account.number) {
            throw IllegalStateException("Incorrect account number")
        }
        // Replacing the value notifies collectors of the holder's flow.
        component.value = account
    }

    @Synchronized
    fun disconnect() {
        // Clearing the state before destroying means a later connect for the same account builds a
        // fresh component instead of returning early in initConnection.
        val component = connectionState.value ?: return
        connectionState.value = null
        component.sessionRouter.get().destroy()
        initJob?.cancel()
    }

}
