/*
 * Runs the app's startup sequence after either a login or a restored session. onAppStarted first
 * loads the profile with retry and backoff, then launches experiment loading without waiting for
 * it, and branches on the request. A login saves credentials concurrently while welcome-account
 * creation, terminal setup and KYC sync run one after another. A restore only refreshes accounts
 * and schedules a language check. Finally, when the user config yields a value from t(), it
 * reports an app-start event and a connection-type event. Several steps catch and log their own
 * failures, so one failing step does not stop the later ones.
 */
package app.auth2

import android.net.NetworkCapabilities

import com.miralio.android.pa.TraderApp

import app.flow13.CoroutineDispatchers
import app.flow13.RetryWithBackoff
import app.session2.ExperimentKey
import app.session2.ExperimentVariant2
import app.session2.SessionStore

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import accountrequest.AccountRequest
import accountrequest.WelcomeAccountsRequest
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import actions.ActionTarget
import analytics.ActionSource
import analytics4.EventSink
import analytics.UserProperty
import app.agent.AgentPreferences
import app.navigation13.ScreenFactory
import components.ComponentRegistry
import app.signup.UserSessionProvider
import connection.ConnectionType
import app.credentials3.CredentialRepository
import app.auth2.Credentials
import app.push.SyncDeviceUseCaseImpl
import app.di.factories.DefaultSymbolSelector
import app.di.factories.IntentActionsHolder
import app.di.factories.ProfileComponentHolder
import app.di.factories.UserConfigHolder
import eventlog.LogCategory
import eventlog.LogLevel
import eventlog.LogScope
import events.LogEvent
import app.flow11.LoadExperimentsUseCase
import app.vault.VisitorIdProvider
import app.experiment4.ExperimentGate
import com.google.gson.Gson
import mineNex.KycOnboardingHolder
import kycsteps.ResultListener
import app.locale.LanguageRepository
import languagesync.SaveAppLanguageRemotelyUseCase
import app.session4.SessionManager2
import app.solbelix.MarketingCloudManager
import bravania.MetricFactory
import net.ixrino.NetworkProviderFactory
import account5.Profile
import app.common.events.ProfileManager
import reporting.EventReporter
import app.dispatchers.DispatcherScopes
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository
import app.injection.CreateNewAccountFactory
import tracking.TrackedMetric

import app.ui.order.AppUtils

import support.AppHelper

class AppInitializer(
    private val loginManager: SessionManager2,
    private val profileManager: ProfileManager,
    private val loadExperimentsUseCase: LoadExperimentsUseCase,
    private val syncDeviceUseCase: SyncDeviceUseCaseImpl,
    private val saveAppLanguageRemotelyUseCase: SaveAppLanguageRemotelyUseCase,
    private val analytics: EventSink,
    private val credentialsRepository: CredentialRepository,
    private val signUpRepository: SignUpRepository,
    private val salesforceMarketingCloud: MarketingCloudManager,
    private val experimentManager: SessionStore,
    private val userConfigProvider: UserSessionProvider,
    private val buildConfig: ScreenFactory,
    private val fingerprintPro: VisitorIdProvider,
    private val networkStateProvider: NetworkProviderFactory,
    private val terminalsInitializer: CreateNewAccountFactory,
    private val entryAccountRepository: DefaultSymbolSelector,
    private val entryCreateWelcomeAccounts: AppHelper,
    private val entryUserConfigProvider: UserConfigHolder,
    private val entryIntentHandler: IntentActionsHolder,
    private val appsFlyerStorage: AgentPreferences,
    private val metricFactory: MetricFactory,
    private val coroutineScopes: DispatcherScopes,
    private val gson: Gson,
    private val dispatchers: CoroutineDispatchers,
    private val languageRepository: LanguageRepository,
    private val shouldShowKycOnboardingUseCase: KycOnboardingHolder,
    private val shouldShowKycSteperUseCase: ResultListener,
    private val entryProfileComponent: ProfileComponentHolder,
) : InitRalsaRexAsyncUseCase {

    private val logger = AppUtils.createTagFromString("InitRalsaRexAsyncUseCase")
    // One retry policy shared by every loadProfile call, so the wait between attempts stays
    // between 100 ms and 5 s.
    private val retryWithBackoff = RetryWithBackoff(
        minDelay = 100.milliseconds,
        maxDelay = 5.seconds,
    )

    // Passes the steps to SequentialTaskRunner in argument order and returns the runner only after
    // runSequentially returns. The caller in onAppStarted ignores the returned runner.
    private suspend fun runInitFunctions(vararg functions: suspend () -> Unit): SequentialTaskRunner {
        val runner = SequentialTaskRunner(dispatchers)
        runner.runSequentially(*functions)
        return runner
    }

    // A locally saved profile is returned at once, and push-device registration is fired on the
    // shared scope without waiting for it. Only when nothing is saved does it fetch a fresh
    // profile through refreshProfile(false), and on that path no push sync is launched here.
    private suspend fun syncProfile(): Profile? {
        val savedProfile = profileManager.loadProfile()
        if (savedProfile != null) {
            coroutineScopes.getSharedScope().launch { syncPushData() }
            return savedProfile
        }
        return profileManager.refreshProfile(false)
    }

    private suspend fun onAppStarted(request: InitRequest) {
        // The profile is loaded first because welcome-account creation needs it. A null profile
        // turns that step into a no-op through the safe call below.
        val profile = loadProfile(request)
        val experiments = loadExperimentsUseCase
        // Launched on the application scope with the use case's own exception handler, so
        // experiment loading neither delays startup nor throws into this coroutine.
        experiments.scopes.getApplicationScope().launch(experiments.exceptionHandler) {
            experiments.loadExperiments()
        }
        when (request) {
            is LoginInitRequest -> coroutineScope {
                launch { saveCredentials(request.email, request.password) }
                // Order matters here: welcome accounts are created first, then terminals are set
                // up, then KYC is synced. Each step starts only after the previous one returns.
                runInitFunctions(
                    { profile?.let { createWelcomeAccounts(it, request.language, request.experimentGate) } },
                    { initializeTerminals(request.experimentGate) },
                    { syncFirstKyc(request.isSignUp) },
                )
            }
            RestoreInitRequest -> performEntryTasks()
        }
        val networkProvider = networkStateProvider
        val userConfig = userConfigProvider.getUserConfig()
        // Nothing is reported unless both the user config and the value from t() are non-null.
        if (userConfig != null) {
            val accountNumber = userConfig.t()
            if (accountNumber != null) {
                EventReporter.report(
                    LogEvent(
                        "app_started",
                        LogLevel.Debug,
                        LogCategory.Informational,
                        accountNumber,
                        "app version 3.64.9-real-release",
                        scope = LogScope.Local,
                    )
                )
                val context = networkProvider.context
                // Wi-Fi is checked before cellular, so a device with both transports reports Wifi.
                // VPN is checked separately; for example, Wi-Fi plus a VPN yields "connection type
                // <Wifi label> vpn on".
                val connectionType = if (NetworkProviderFactory.hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI)) {
                    ConnectionType.Wifi
                } else if (NetworkProviderFactory.hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    ConnectionType.Mobile
                } else {
                    ConnectionType.Unknown
                }
                val vpnEnabled = NetworkProviderFactory.hasTransport(context, NetworkCapabilities.TRANSPORT_VPN)
                val message = "connection type ${connectionType.label} vpn ${if (vpnEnabled) "on" else "off"}"
                EventReporter.report(
                    LogEvent(
                        "connection_type",
                        LogLevel.Debug,
                        LogCategory.Informational,
                        accountNumber,
                        message,
                    )
                )
            }
        }
    }

    // Returns without rethrowing, because any throwable is caught and logged.
    private suspend fun initializeTerminals(gate: ExperimentGate) {
        try {
            val group = gate.participation.resolveParticipation()
            // Exotic terminals can only be enabled for the TEST and CTRL groups
            val exotEnabled = if (group != ExperimentVariant2.TEST && group != ExperimentVariant2.CTRL) {
                false
            } else if (!gate.isResolved) {
                gate.resolve()
            } else {
                true
            }
            // Touches the application instance before reading the profile component
            TraderApp.instance
            val component = ComponentRegistry.getProfileComponent()
            // The flag is written to the session store only when a profile component is
            // registered. Without one, the computed value is dropped.
            if (component != null) {
                val storage = component.parentComponent.getSessionStore()
                storage.putBoolean("exot_terminals_enabled", exotEnabled)
            }
        } catch (t: Throwable) {
            logger.logError("Cannot initialize terminals", t)
        }
    }

    private suspend fun saveAppLanguage() {
        val actualLanguage = languageRepository.resolveLanguage()
        val appLanguage = languageRepository.currentLanguage
        // The remote save is scheduled only when the resolved language differs from the current
        // one, so a matching language causes no network work.
        if (actualLanguage != appLanguage) {
            saveAppLanguageRemotelyUseCase.invoke()
            logger.logVerbose("App language saving has been scheduled")
        }
    }

    private suspend fun syncFirstKyc(isSignUp: Boolean) {
        // For sign-ups, the activation-flow token is refreshed only when the resolved group's enum
        // ordinal is 3 or 5. Reordering that enum would change which groups match.
        if (isSignUp) {
            val participation = experimentManager.sendCode(ExperimentKey.AB_ACTIVATION_FLOW)
            // Groups are matched by their enum position
            val groupPosition = participation.resolveParticipation().ordinal
            if (groupPosition == 3 || groupPosition == 5) {
                experimentManager.refreshToken(ExperimentKey.AB_ACTIVATION_FLOW)
            }
        }
        // This check runs for both sign-ups and logins, regardless of isSignUp.
        if (shouldShowKycSteperUseCase.invoke()) {
            entryIntentHandler.actions.perform("kyc_steper_local_action", ActionSource.LOCAL, ActionTarget.KYC)
        }
    }

    private suspend fun syncPushData() {
        logger.logVerbose("Start syncing push data")
        syncDeviceUseCase.registerDevice()
        logger.logVerbose("Push data has been synced")
    }

    private suspend fun createWelcomeAccounts(
        profile: Profile,
        language: String,
        processor: ExperimentGate,
    ) {
        // Kept as a nullable var so the catch block marks the metric failed only if it was
        // actually created.
        var metric: TrackedMetric? = null
        try {
            val startedMetric = metricFactory.createMetric()
            startedMetric.name = "welcome_accounts_created"
            startedMetric.markStartTime()
            metric = startedMetric

            val existedAccounts = getAccounts()
            // If accounts already exist, creation is skipped and the list is only refreshed. On
            // this path the metric is never marked loaded.
            if (existedAccounts.isNotEmpty()) {
                entryAccountRepository.refresh()
                logger.logVerbose("Accounts already exist so skipping creation")
                return
            }

            logger.logVerbose("Start creating welcome accounts")
            val justRegistered = profile.legalEntity.isPlaceholderUid()
            // A placeholder legal-entity uid gets a 100 ms delay in both requests. Every other
            // profile gets 2000 ms.
            val initialDelayMs = if (justRegistered) 100L else 2000L
            val primaryRequest = AccountRequest(language, initialDelayMs, processor.primaryAccountPlatform())
            val secondaryRequest = AccountRequest(language, initialDelayMs, processor.secondaryAccountPlatform())
            val request = WelcomeAccountsRequest(secondaryRequest, primaryRequest, appsFlyerStorage.getAppsFlyerId())
            // An error from createAccounts becomes an empty list instead of an exception. A failed
            // creation therefore ends up as setLoaded(false) below rather than reaching the catch
            // block.
            val accounts = entryCreateWelcomeAccounts.createAccounts(request)
                .onErrorReturn { emptyList() }
                .awaitFirst()

            logger.logVerbose("Accounts have been created")
            val mt5Real = accounts.firstOrNull { it.type == Platform.MT5 && it.isReal }
            val mt5Demo = accounts.firstOrNull { it.type == Platform.MT5 && !it.isReal }
            val mt4Real = accounts.firstOrNull { it.type == Platform.MT4 && it.isReal }
            val mt4Demo = accounts.firstOrNull { it.type == Platform.MT4 && !it.isReal }
            val exotReal = accounts.firstOrNull { it.type == Platform.EXOT && it.isReal }
            val exotDemo = accounts.firstOrNull { it.type == Platform.EXOT && !it.isReal }
            if (exotReal != null || exotDemo != null) {
                analytics.onEvent(UserProperty("has_exot", "true"))
            }

            // Real accounts win over demo accounts, and within each kind the order is MT5, then
            // MT4, then EXOT. For example, if only an MT4 demo and an EXOT real account come back,
            // the EXOT real account is chosen.
            val accountToRegister = mt5Real ?: mt4Real ?: exotReal ?: mt5Demo ?: mt4Demo ?: exotDemo
            if (accountToRegister != null) {
                val userConfig = entryUserConfigProvider.userSessionProvider.getUserConfig()
                // Skipped silently when there is no user config, but the account list is still
                // refreshed.
                userConfig?.C(accountToRegister.number)
                entryAccountRepository.refresh()
            }

            // Marked loaded only when at least one account came back.
            startedMetric.setLoaded(accounts.isNotEmpty())
            logger.logVerbose("Welcome accounts have been created")
        } catch (t: Throwable) {
            metric?.setLoaded(false)
            logger.logError("Cannot create welcome accounts", t)
        }
    }

    // Loads first and then reads, so the list reflects the fresh load. A null result becomes an
    // empty list.
    suspend fun getAccounts(): List<AccountModel> {
        entryAccountRepository.loadAccounts()
        return entryAccountRepository.getAccounts() ?: emptyList()
    }

    private suspend fun performEntryTasks() {
        // The language check is launched on the shared scope and not awaited, so a restore does
        // not wait for it.
        coroutineScopes.getSharedScope().launch { saveAppLanguage() }
        val accounts = entryAccountRepository.getAccounts()
        if (!accounts.isNullOrEmpty()) {
            entryAccountRepository.refresh()
        }
        entryAccountRepository.loadAccounts()
        entryAccountRepository.refresh()
    }

    suspend fun loadProfile(request: InitRequest): Profile? {
        logger.logVerbose("Start loading profile")
        var metric: TrackedMetric? = null
        // A new metric is created on every attempt. On failure the callback marks that attempt's
        // metric false, and after success the last created metric is marked true.
        val result = retryWithBackoff.retryWithBackoff(
            {
                metric = metricFactory.createMetric()
                syncProfile()
            },
            { metric?.setLoaded(false) },
        )
        metric?.setLoaded(true)
        logger.logVerbose("Profile has been loaded")
        return result
    }

    suspend fun saveCredentials(login: String, password: String) {
        try {
            logger.logVerbose("Start saving credentials")
            val credentials = Credentials(login, password)
            // Persists on the repository's IO dispatcher. Errors are logged and not rethrown, so
            // the concurrent login steps in onAppStarted keep running.
            withContext(credentialsRepository.dispatchers.io()) {
                credentialsRepository.persist(credentials)
            }
            logger.logVerbose("Credentials have been saved")
        } catch (t: Throwable) {
            logger.logError("Cannot save credentials", t)
        }
    }

}
