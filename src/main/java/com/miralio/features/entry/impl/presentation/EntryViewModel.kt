/*
 * Drives the app's entry flow and hands screen navigation to its host through a stream of intents.
 * Creating the view model starts listening for deferred deep links and runs host setup, and on the
 * first launch it also sends an analytics event. After sign-in, onSignedIn sets up the sign-up or
 * login state, calls loadProfile, and then calls createAccounts, always in that order. Intents
 * from deferred deep links and from callers of setIntent all go through one shared flow that keeps
 * at most one pending value.
 */
package com.miralio.features.entry.impl.presentation

import android.annotation.SuppressLint
import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.NetworkStateProvider
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository
import com.miralio.features.entry.api.EntryPasswordLifecycleListener
import com.miralio.features.entry.impl.presentation.providers.EntryAccountRepository
import com.miralio.features.entry.impl.presentation.providers.EntryCreateWelcomeAccounts
import com.miralio.features.entry.impl.presentation.providers.EntryDeferredDeeplinkContext
import com.miralio.features.entry.impl.presentation.providers.EntryIntentHandler
import com.miralio.features.entry.impl.presentation.providers.EntryProfileComponentInitializer
import com.miralio.features.entry.impl.presentation.providers.EntryUserConfigProvider
import com.miralio.features.entry.impl.presentation.usecases.FilterStartupConfigUseCase
import com.miralio.features.entry.impl.presentation.usecases.InitHostsUseCase
import com.miralio.features.entry.impl.presentation.usecases.LoadExperimentsUseCase
import com.miralio.features.entry.impl.presentation.usecases.LoadStartupConfigUseCase
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.miralio.jalnetra.core.api.logTradingEvent

import javax.inject.Inject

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
import com.miralio.android.pa.presentation.entry.LoginMethod

internal class EntryViewModel @Inject constructor(
    private val config: AppConfig,
    private val intentHandler: EntryIntentHandler,
    private val loginManager: LoginManager,
    private val profileManager: ProfileManager,
    private val loadStartupConfigUseCase: LoadStartupConfigUseCase,
    private val filterStartupConfigUseCase: FilterStartupConfigUseCase,
    private val loadExperimentsUseCase: LoadExperimentsUseCase,
    private val initHosts: InitHostsUseCase,
    private val experimentManager: ExperimentManager,
    private val deferredDeeplinkContext: EntryDeferredDeeplinkContext,
    private val appAnalytics: AppAnalytics,
    private val salesforceMarketingCloud: SalesforceMarketingCloud,
    private val networkStateProvider: NetworkStateProvider,
    private val syncPushDataUseCase: SyncPushDataUseCase,
    private val entryAccountRepository: EntryAccountRepository,
    private val entryProfileComponentInitializer: EntryProfileComponentInitializer,
    private val entryUserConfigProvider: EntryUserConfigProvider,
    private val buildConfig: BuildConfig,
    private val entryCreateWelcomeAccounts: EntryCreateWelcomeAccounts,
    private val entryPasswordLifecycleListener: EntryPasswordLifecycleListener,
    private val signUpRepository: SignUpRepository,
    private val dispatchers: CoroutineDispatchers,
    private val userConfigProvider: UserConfigProvider,
) : BaseViewModel() {

    /**
     * With replay 0, an intent emitted while nothing collects intentFlow is lost. While a
     * collector is busy, only the newest pending intent is kept and older ones are dropped, so
     * tryEmit in setIntent never fails.
     */
    private val mutableIntentFlow = MutableSharedFlow<Intent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The deep link subscription is set up before the coroutine starts. Inside the coroutine, the
     * first-launch check runs only after initHosts finishes, so an exception from initHosts skips
     * the analytics event.
     */
    init {
        listenDeferredDeeplink()
        viewModelScope.launch {
            initHosts.execute()
            if (config.isFirstLaunch) {
                appAnalytics.sendEvent(FirstLaunch)
                // The flag is updated only after the FirstLaunch event has been handed to
                // analytics.
                config.setFirstLaunch()
            }
        }
    }

    /**
     * Empty Optionals are filtered out, so only a real Intent reaches setIntent. Errors are
     * logged, not rethrown, and attachToLifecycle ties the subscription to this view model.
     */
    private fun listenDeferredDeeplink() {
        deferredDeeplinkContext.listener()
            .filter { it.isPresent }
            .map { it.get() }
            .applySchedulers()
            .subscribe(
                { intent ->
                    setIntent(intent)
                    // Resets the stored deferred deep link after it has been forwarded.
                    deferredDeeplinkContext.setValue(null)
                },
                logger::error,
            )
            .attachToLifecycle(this)
    }

    /**
     * Startup config and experiments load at the same time. Each loader catches and logs its own
     * errors, so a failure in one does not cancel the other. filterStartupConfigUseCase runs only
     * after both have finished, whether they succeeded or not.
     */
    suspend fun init() {
        coroutineScope {
            awaitAll(
                async { loadConfig() },
                async { loadExperiments() },
            )
            filterStartupConfigUseCase.execute()
        }
    }

    private suspend fun loadConfig() {
        try {
            loadStartupConfigUseCase.execute()
        } catch (error: Throwable) {
            logger.error(error)
        }
    }

    private suspend fun loadExperiments() {
        try {
            loadExperimentsUseCase.execute()
        } catch (error: Throwable) {
            logger.error(error)
        }
    }

    fun loginRequired(): Boolean = entryPasswordLifecycleListener.isLoginRequired()

    fun passcodeEnabled(): Boolean = loginManager.hasUser()

    fun hasProfile(): Boolean = profileManager.hasProfile()

    /**
     * Clears the profile first and then the stored user, so afterwards both hasProfile and
     * passcodeEnabled read from cleared managers.
     */
    fun clearProfile() {
        profileManager.clearProfile()
        loginManager.clearUser()
    }

    val intentFlow: Flow<Intent>
        get() = mutableIntentFlow.asSharedFlow()

    /**
     * Emits without suspending, so it can be called from the Rx subscription in
     * listenDeferredDeeplink as well as from plain callers.
     */
    fun setIntent(intent: Intent) {
        mutableIntentFlow.tryEmit(intent)
    }

    /**
     * Runs on the IO dispatcher. A failure in loading the profile, syncing push data or
     * initialising the profile component propagates to the caller, and the later steps are
     * skipped. Only the final loadExperiments call swallows its own errors.
     */
    suspend fun loadProfile(loginMethod: LoginMethod) = withContext(dispatchers.io) {
        profileManager.loadProfile().await()
        logger.info("Profile has been loaded")
        syncPushDataUseCase.execute()
        logger.info("Push data has been synced")
        entryProfileComponentInitializer.init()
        appAnalytics.sendEvent(LoginSuccessEvent(loginMethod.name))
        when (loginMethod) {
            // The first-login date is written only for credential logins. The last-login date on
            // the next line is written for every method.
            LoginMethod.Credentials -> config.setFirstLoginDate()
            else -> Unit // no-op
        }
        config.setLastLoginDate()
        loadExperiments()
        logger.info("Experiments have been loaded")
    }

    /**
     * The sign-up flag and the marketing registration-or-login call are set before the profile
     * loads. PaCreatedEvent is sent only after loadProfile returns, so a new registration whose
     * profile load throws sends no event and creates no accounts.
     */
    suspend fun onSignedIn(password: String, newRegistration: Boolean) = withContext(dispatchers.io) {
        if (newRegistration) {
            signUpRepository.isSignUpSession = true
            salesforceMarketingCloud.handleUserRegistration()
            appAnalytics.setUserProperty(MobileRegUserProperty())
        } else {
            signUpRepository.isSignUpSession = false
            salesforceMarketingCloud.handleUserLogin()
        }
        loadProfile(LoginMethod.Credentials)
        if (newRegistration) {
            appAnalytics.sendEvent(PaCreatedEvent)
        }
        createAccounts(password = password)
    }

    /**
     * Does nothing if the user already has accounts or if the profile component isn't initialised.
     * A failed creation request becomes an empty list through onErrorReturn, which the second
     * block then treats as having no real account.
     */
    private suspend fun createAccounts(password: String) {
        val accounts = try {
            if (getAccounts().isNotEmpty()) return
            logger.info("Accounts are absent")
            if (!entryProfileComponentInitializer.isInitialized()) return
            logger.info("ProfileComponent is initialized")
            // One AccountParams value is passed to both account slots of the request below.
            val accountParams = CreateWelcomeAccounts.AccountParams(
                password,
                "USD",
                2000L,
            )
            val request = CreateWelcomeAccounts.Params(
                accountParams,
                accountParams,
                config.agent,
            )
            entryCreateWelcomeAccounts.execute(request)
                .onErrorReturn { emptyList() }
                .awaitFirst()
        } catch (error: Throwable) {
            logger.error(error)
            // Returning here skips the real-account handling when listing accounts or creating
            // them throws.
            return
        }
        try {
            logger.info("Accounts have been created")
            // If the result holds no account with isReal, the user is sent to create a real
            // account. If a real account numbered 42 comes back, 42 becomes the selected account,
            // and the default trade tab opens only for participants in DefaultTabExperiment.
            val realAccount = accounts.find { it.isReal }
            if (realAccount == null) {
                intentHandler.createRealAccount()
            }
            if (realAccount != null) {
                entryUserConfigProvider.setSelectedAccount(realAccount.number)
                if (experimentManager.isParticipant(DefaultTabExperiment)) {
                    intentHandler.tradeDefaultTab()
                }
            }
        } catch (error: Throwable) {
            logger.error(error)
        }
    }

    fun onNotificationsEnabled() {
        salesforceMarketingCloud.handlePushConsent()
    }

    @SuppressLint("MissingPermission")
    fun logTradingEvents() {
        // Nothing is logged when there is no user config or no selected account.
        val accountNumber = userConfigProvider.getConfig()?.selectedAccount ?: return
        logTradingEvent(AppStarted(accountNumber, buildConfig.versionName))
        logTradingEvent(
            ConnectionTypeEvent(
                accountNumber,
                when {
                    // Wi-Fi is checked before cellular, so a device connected to both is reported
                    // as Wifi. The VPN state is reported separately from the connection type.
                    networkStateProvider.isWifiConnected() -> NetworkConnectionType.Wifi
                    networkStateProvider.isCellularConnected() -> NetworkConnectionType.Mobile
                    else -> NetworkConnectionType.Unknown
                },
                networkStateProvider.isVPNConnected(),
            )
        )
    }

    @SuppressLint("CheckResult")
    private suspend fun getAccounts(): List<Account> {
        // Refreshes before reading, so the list reflects the repository after the refresh. A null
        // list is returned as empty, which lets createAccounts go on to create accounts.
        entryAccountRepository.refresh()
        return entryAccountRepository.list() ?: emptyList()
    }

    class WrongAccounts : Exception()

    class WrongRegistration : Exception()
}
