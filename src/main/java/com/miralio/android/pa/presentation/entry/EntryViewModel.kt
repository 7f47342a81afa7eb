/*
 * Runs the entry and login flow and hands navigation intents to the screen through a shared flow.
 * On creation it forwards deferred deeplink intents into that flow, initialises hosts and records
 * the first launch. init() loads the startup config and experiments in parallel. After a sign-in
 * with credentials, onSignedIn reports the registration or login to marketing, then loadProfile
 * loads the profile, initialises the profile component, records login dates and reloads
 * experiments. Finally createAccounts makes welcome accounts if the profile has none. Failures in
 * config, experiments, account creation and deeplink handling are logged, not thrown.
 */
package com.miralio.android.pa.presentation.entry

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.TraderApp
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.analytics.DeferredDeeplinkContext
import com.miralio.android.pa.analytics.FirstLaunch
import com.miralio.android.pa.analytics.LoginSuccessEvent
import com.miralio.android.pa.analytics.MobileRegUserProperty
import com.miralio.android.pa.analytics.PaCreatedEvent
import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.cases.InitHostsUseCase
import com.miralio.android.pa.cases.LoadExperimentsUseCase
import com.miralio.android.pa.cases.LoadStartupConfigUseCase
import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.android.pa.experiments.DefaultTabExperiment
import com.miralio.android.pa.intent.CreateRealAccount
import com.miralio.android.pa.intent.DefaultTab
import com.miralio.android.pa.intent.IntentHandler
import com.miralio.android.pa.service.PasswordLifecycleListener
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.core.presentation.BaseViewModel
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class EntryViewModel @Inject constructor(
    private val config: AppConfig,
    private val intentHandler: IntentHandler,
    private val loginManager: LoginManager,
    private val profileManager: ProfileManager,
    private val loadConfigUseCase: LoadStartupConfigUseCase,
    private val loadExperimentsUseCase: LoadExperimentsUseCase,
    private val initHosts: InitHostsUseCase,
    internal val userConfigProvider: UserConfigProvider,
    private val passwordLifecycleListener: PasswordLifecycleListener,
    private val experimentManager: ExperimentManager,
    private val deferredDeeplinkContext: DeferredDeeplinkContext,
    internal val appAnalytics: AppAnalytics,
    internal val salesforceMarketingCloud: SalesforceMarketingCloud
) : BaseViewModel() {

    /**
     * With replay 0, only collectors that are already subscribed receive an intent, and an intent
     * emitted with no collector is lost. The one-slot buffer with DROP_OLDEST means tryEmit never
     * fails. If two intents arrive before the collector takes the first, only the newer one is
     * kept.
     */
    private val mutableIntentFlow = MutableSharedFlow<Intent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    class WrongAccounts : Exception()
    class WrongRegistration : Exception()

    /**
     * The deeplink subscription starts at once, before the coroutine runs. The first-launch event
     * waits until initHosts.execute() finishes. The flag is set after the event is sent, so the
     * event goes out only while isFirstLaunch is still true.
     */
    init {
        listenDeferredDeeplink()
        viewModelScope.launch {
            initHosts.execute()
            if (config.isFirstLaunch) {
                appAnalytics.sendEvent(FirstLaunch)
                config.setFirstLaunch()
            }
        }
    }

    /**
     * Callers get a read-only view, so only setIntent can emit.
     */
    val intentFlow: Flow<Intent>
        get() = mutableIntentFlow.asSharedFlow()

    // Immediately after initial auth successful -> no accounts -> try to create once.
    internal suspend fun createAccounts(password: String) {
        // Any exception in this block, including a failed refresh in getAccounts, is logged here
        // and never reaches onSignedIn.
        try {
            val accounts = getAccounts()
            if (accounts.isNotEmpty()) {
                return
            }
            val profileComponent = TraderApp.profileComponent ?: return
            // One parameter set is used for both the real and the demo account: the sign-in
            // password, USD and leverage 2000.
            val firstLoginAccParams = CreateWelcomeAccounts.AccountParams(
                password = password,
                currency = "USD",
                leverage = 2000L,
            )
            val createAccounts = with(profileComponent.createWelcomeAccounts()) {
                val params = CreateWelcomeAccounts.Params(
                    realParams = firstLoginAccParams,
                    demoParams = firstLoginAccParams,
                    agentId = config.agent
                )
                // A failed creation becomes an empty list. It then falls into the branch below
                // that opens the real-account page, as if no real account were made.
                execute(params).onErrorReturn { emptyList() }
                    .awaitFirst()
            }

            // If several real accounts come back, only the first is selected.
            val realAccount = createAccounts.firstOrNull { it.isReal }
            if (realAccount == null) {
                // No real account created -> Open real account page.
                intentHandler.handle(CreateRealAccount.intent)
            } else {
                // Real account created -> Select it, and open the 'Trade' Tab for experiment participants.
                profileComponent.userConfig().setSelectedAccount(realAccount.number)

                // For users outside the experiment, the default tab is left unchanged.
                if (experimentManager.isParticipant(DefaultTabExperiment)) {
                    intentHandler.handle(DefaultTab(DefaultTab.Tab.Trade).intent)
                }
            }
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun getAccounts(): List<Account> {
        // Without a profile component or account repository this reports no accounts, so
        // createAccounts goes on to try creating them.
        val profileComponent = TraderApp.profileComponent ?: return emptyList()
        val accountRepository = profileComponent.accountRepository() ?: return emptyList()
        // The refresh is awaited before the list is read, so the list reflects its result. A null
        // list is treated as empty.
        accountRepository.refresh().await()

        return accountRepository.list().awaitFirst() ?: emptyList()
    }

    private fun listenDeferredDeeplink() {
        // Only present values go through, and each is cast to Intent. After forwarding, the value
        // is set to null so the same deeplink is not handled again. Errors are logged and the
        // subscription is bound to this ViewModel through attachToLifecycle.
        deferredDeeplinkContext
            .listener()
            .filter { it.isPresent }
            .map { it.get() as Intent }
            .applySchedulers()
            .subscribe({
                setIntent(it)
                deferredDeeplinkContext.setValue(null)
            }, logger::error)
            .attachToLifecycle(this)
    }

    internal suspend fun loadConfig() {
        // Errors are logged and swallowed, so init() and loadProfile never fail because of the
        // config or experiments.
        runCatching {
            loadConfigUseCase()
        }.onFailure { logger.error(it) }
    }

    internal suspend fun loadExperiments() {
        runCatching {
            loadExperimentsUseCase()
        }.onFailure {
            logger.error(it)
        }
    }

    /**
     * Clears the profile first, then the stored user.
     */
    fun clearProfile() {
        profileManager.clearProfile()
        loginManager.clearUser()
    }

    fun disableFirstSessionAfterRegistration() {
        // If there is no current config, nothing happens.
        userConfigProvider.getConfig()?.disableFirstSessionAfterRegistration()
    }

    fun hasProfile(): Boolean = profileManager.hasProfile()

    /**
     * Both loads run at the same time, and the call returns once both are done. Each load catches
     * its own errors, so one failing does not cancel the other.
     */
    suspend fun init() = coroutineScope {
        awaitAll(
            async { loadConfig() },
            async { loadExperiments() },
        )
    }

    /**
     * This runs on the IO dispatcher. If the profile load fails, the error goes to the caller and
     * nothing below runs. The profile component is dereferenced with !!, so it must exist once the
     * profile is loaded. Only a Credentials login sets the first-login date, while every login
     * sets the last-login date.
     */
    suspend fun loadProfile(method: LoginMethod) = withContext(Dispatchers.IO) {
        profileManager.loadProfile().await()
        TraderApp.profileComponent!!.initializer().init()
        appAnalytics.sendEvent(LoginSuccessEvent(method.name))
        when (method) {
            LoginMethod.Credentials -> config.setFirstLoginDate()
            else -> Unit
        }
        config.setLastLoginDate()

        loadExperiments()
    }

    fun loginRequired(): Boolean = passwordLifecycleListener.isLoginRequired

    fun onNotificationsEnabled() {
        salesforceMarketingCloud.handlePushConsent()
    }


    /**
     * A new registration is recorded in the email's config before the profile loads.
     * PaCreatedEvent is sent only after loadProfile succeeds. Accounts are created last, using the
     * same password.
     */
    suspend fun onSignedIn(email: String, password: String, newRegistration: Boolean): Unit = withContext(Dispatchers.IO) {
        if (newRegistration) {
            salesforceMarketingCloud.handleUserRegistration()
            appAnalytics.setUserProperty(MobileRegUserProperty())
            userConfigProvider.getConfig(email).registration()
        } else {
            salesforceMarketingCloud.handleUserLogin()
        }

        loadProfile(LoginMethod.Credentials)

        if (newRegistration) {
            appAnalytics.sendEvent(PaCreatedEvent)
        }

        createAccounts(password)
    }

    /**
     * Reports whether the login manager holds a stored user.
     */
    fun passcodeEnabled(): Boolean = loginManager.hasUser()

    fun setIntent(intent: Intent) {
        // This never suspends. If no collector is active, the intent is dropped.
        mutableIntentFlow.tryEmit(intent)
    }
}
