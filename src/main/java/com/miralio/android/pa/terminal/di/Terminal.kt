/*
 * Keeps at most one live terminal component for the signed-in profile and publishes it through a
 * state flow that callers can await or observe. connect cancels any earlier watcher, swaps the
 * component when the account number changes and starts a coroutine that watches how many
 * collectors the flow has. If there are no collectors for 30 seconds, the component is destroyed
 * but the account is kept, so a new collector causes a rebuild for that same account. Logging out
 * of the profile disconnects and unregisters the listener.
 */
package com.miralio.android.pa.terminal.di

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.CustomCymeNex
import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Server
import com.miralio.android.pa.terminal.di.component.TerminalComponent
import com.miralio.android.pa.terminal.di.module.TerminalModule
import com.miralio.commons.logger.Logger
import com.miralio.core.di.ProfileScope
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.MutableAccount
import com.miralio.terminal.connection.provider.TerminalConnection
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * DI terminal is able to provide correct terminal component.
 * Terminal is changed when:
 * - picked a new account
 * - profile is reset (logout)
 * - after delay of 30 seconds when the connection has no subscribers.
 */
@ProfileScope
class Terminal @Inject constructor(
    private val builder: TerminalComponent.Builder,
    private val profileManager: ProfileManager
) : TerminalConnection {

    private val logger = Logger.get(this)
    /**
     * Null means no live component. listenConnection filters nulls, so its collectors wait until a
     * component is built.
     */
    private val componentState = MutableStateFlow<TerminalComponent?>(null)
    /**
     * The subscription listener runs on the main dispatcher. SupervisorJob stops one failing child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + logger.createExceptionHandler())
    private var listenJob: Job? = null
    /**
     * Holds the last account given to createComponent or updateAccount. clearComponent does not
     * reset it, which lets the listener rebuild later.
     */
    private var account: AccountModel? = null
    val connection: TerminalComponent? get() = componentState.value

    init {
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {
            override fun onProfileIn(profile: Profile) {
            }

            override fun onProfileOut() {
                // The listener removes itself on the first logout. runCatching swallows any
                // exception thrown by disconnect.
                profileManager.removeProfileListener(this)
                runCatching { disconnect() }
            }
        })
    }

    @Synchronized
    fun clearComponent() {
        val currentComponent = componentState.value ?: return
        // Null is published before destroy runs, so the flow stops offering the old component
        // first.
        componentState.value = null
        destroyComponent(currentComponent)
    }

    override fun listenConnection(): Flow<TerminalComponent> {
        return componentState.filterNotNull()
    }

    override suspend fun awaitConnection(): ConnectionProvider {
        // Returns the current component at once if one exists. Otherwise it suspends until one is
        // published.
        return listenConnection().first()
    }

    @Synchronized
    fun createComponent(account: AccountModel): TerminalComponent {
        this.account = account
        // The same MutableAccount instance goes to both the builder and the module, so later
        // updateAccount calls reach both of them.
        val mutableAccount = MutableAccount(account)
        return builder
            .account(mutableAccount)
            .requestModule(TerminalModule(mutableAccount))
            .build()
            .apply { initializer().open() }
    }

    fun destroyComponent(component: TerminalComponent) {
        component.initializer().destroy()
    }

    @Synchronized
    override fun connect(account: AccountModel) {
        // Without a profile this returns early and leaves the current component and listener as
        // they are.
        if (!profileManager.hasProfile()) return

        logger.debug("connect to: ${account.number}")
        // Cancelling first ensures only one subscription watcher runs at a time.
        listenJob?.cancel()
        replaceComponent(account)
        startSubscriptionListener()
    }

    override fun connectWithEmptyAccount() {
        // getSelectedAccount recognises this placeholder by its number "fake" and hides it.
        connect(createFakeAccount())
    }

    @Synchronized
    fun replaceComponent(account: AccountModel) {
        // The check compares numbers only. Calling it twice with account "123" keeps the same
        // component even if other fields changed; updateAccount handles those changes.
        if (account.number == connection?.account()?.number) return
        componentState.value?.also { destroyComponent(it) }
        componentState.value = createComponent(account)
    }

    @Synchronized
    override fun disconnect() {
        listenJob?.cancel()
        clearComponent()
    }

    override fun getSelectedAccount(): AccountModel? {
        // A StateFlow's replayCache holds just its current value, so this reads the same thing as
        // componentState.value.
        val account = componentState.replayCache.firstOrNull()?.account()
        // Returns null both when no component exists and when the fake account is connected.
        return if (account?.number != createFakeAccount().number) account else null
    }

    override fun updateAccount(account: AccountModel) {
        // Updates that do not match the live account's number are ignored, including the stored
        // field.
        if (account.number == connection?.account()?.number) {
            this.account = account
            componentState.replayCache.firstOrNull()?.mutableAccount()?.update(account)
        }
    }

    fun startSubscriptionListener() {
        listenJob = scope.launch {
            // Collectors of listenConnection count here because filterNotNull collects
            // componentState. This watcher collects only the count, so it does not count itself.
            componentState.subscriptionCount
                .map { it > 0 }
                .distinctUntilChanged()
                .transformLatest {
                    // Connect instantly while there are subscribers, disconnect after a delay otherwise
                    when {
                        // True is emitted at once. transformLatest cancels a pending delayed false
                        // if a collector returns within the delay.
                        it -> emit(true)
                        else -> {
                            emitAll(flow {
                                // If the last collector leaves at t=0, false arrives at t=30s
                                // unless a new collector joins before then.
                                delay(SUBSCRIBERS_DELAY)
                                emit(false)
                            })
                        }
                    }
                }
                .collectLatest { hasSubscribers ->
                    val account = account ?: return@collectLatest
                    // Because replaceComponent skips matching numbers, true rebuilds only after a
                    // clear. The first count, 0, also leads to a clear after the delay.
                    when {
                        hasSubscribers -> replaceComponent(account)
                        else -> clearComponent()
                    }
                }
        }
    }

    companion object {

        /**
         * The value is in milliseconds, so this is 30 seconds.
         */
        private const val SUBSCRIBERS_DELAY = 30000L

        /**
         * Each call builds a new instance whose created date is the current time.
         */
        fun createFakeAccount() = AccountModel(
            number = "fake",
            name = null,
            platform = Platform.MT4,
            group = "mt4_mini_trial_vc",
            leverage = Leverage(200),
            requestedLeverage = Leverage(0),
            maxLeverage = Leverage(2000),
            equity = 0.0,
            freeMargin = 0.0,
            floating = 0.0,
            freeMarginUsd = 0.0,
            floatingUsd = 0.0,
            balance = 0.0,
            currency = "USD",
            created = Date(),
            isReal = false,
            server = Server("", "", ""),
            status = AccountStatus.Undefined,
            category = null,
            slug = "",
            leverages = listOf(),
            address = null,
            qrCode = null,
            clientsCount = 0,
            totalProfit = 0.0,
            defaultLink = null,
            customCymeNex = CustomCymeNex(false, 0.0, 0.0, 0),
            executionMode = AccountExecutionMode.UNKNOWN,
            type = AccountType.Standard
        )
    }
}
