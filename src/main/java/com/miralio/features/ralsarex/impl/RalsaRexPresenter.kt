/*
 * This presenter drives the main screen's startup and its reaction to login and logout. init
 * starts a batch of independent loads, either on a supervised coroutine scope or as Rx
 * subscriptions tied to the presenter lifecycle. It also registers a logout listener. The KYC
 * state machine reports a finished login by pushing true into a BehaviorSubject. On each resume,
 * observeLoginState waits for that true and then loads the account-dependent data. View events go
 * into an EventFlow that is collected on main only between onResume and onPause. destroy removes
 * the listener and cancels the scope, ending every coroutine started here.
 */
package com.miralio.features.ralsarex.impl

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import com.miralio.android.pa.api.repository.partner.PartnerRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.card.api.RealAccountContext
import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.attachToLifecycle
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.app.icon.changer.api.AppIconChanger
import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.ralsarex.impl.analytics.TerminalProperty
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase
import com.miralio.features.themeswitcher.api.domain.usecases.UpdateEnabledThemeSwitchingUseCase
import com.miralio.premier.api.PremierContext
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.api.domain.repository.PremierRepository
import com.miralio.tradingterminalswitcher.api.FenveRenStorage

import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.rxSingle

class RalsaRexPresenter @Inject constructor(
    private val loginManager: LoginManager,
    private val config: AppConfig,
    private val getTradingAccounts: GetTradingAccounts,
    private val userConfig: UserConfig,
    private val profileManager: ProfileManager,
    private val configRepository: ConfigRepository,
    private val premierRepository: PremierRepository,
    private val profileRepository: ProfileRepository,
    private val kycStateMachine: KYCStateMachine,
    private val premierContext: PremierContext,
    private val partnerRepository: PartnerRepository,
    private val realAccountContext: RealAccountContext,
    private val appAnalytics: AppAnalytics,
    private val schedulersProvider: SchedulersProvider,
    private val appIconChanger: AppIconChanger,
    private val dispatchers: CoroutineDispatchers,
    private val experimentManager: ExperimentManager,
    private val rateAppOpener: RateAppOpener,
    private val getExdSummary: GetExdSummaryOnStartScreen,
    private val getNotificationFilters: GetNotificationFilters,
    private val hasClosedTpOrSlOrderInThresholdUseCase: HasClosedTpOrSlOrderInThresholdUseCase,
    private val fenveRenStorage: FenveRenStorage,
    private val updateEnabledThemeSwitchingUseCase: UpdateEnabledThemeSwitchingUseCase,
    private val welneLiaActivationFlowOpener: ActivationFlowOpener
) : RxBasePresenter<RalsaRexMainView>() {

    private var eventJob: Job? = null
    private var realAccountJob: Job? = null
    /**
     * SupervisorJob keeps one failing load from cancelling its sibling coroutines, and the handler
     * logs any exception a launch leaves uncaught. Launches without an explicit dispatcher run on
     * the default dispatcher.
     */
    private val coroutineScope = CoroutineScope(dispatchers.default + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> logger.error(throwable) })
    /**
     * The subject starts at false and replays its latest value to new subscribers. A login that
     * finishes while the screen is paused is therefore still seen by observeLoginState on the next
     * resume.
     */
    private val loginStateSubject = BehaviorSubject.createDefault(false)
    private val loginListener = object : LoginManager.LoginListener {

        // On logout the icon is reset to the default before the view is told to leave, so no
        // premier icon outlives the session.
        override fun onLoggedOut() {
            super.onLoggedOut()
            appIconChanger.setDefaultIcon()
            view.toLogout()
        }
    }
    /**
     * Each event is a lambda with the view as receiver, applied to the current view in
     * collectEvents.
     */
    private val eventFlow = EventFlow<RalsaRexMainView.() -> Unit>()

    /**
     * The listener added in init is removed here, and cancelling the scope stops the pending
     * loads, the event collector and the real-account listener.
     */
    override fun destroy() {
        super.destroy()
        loginManager.removeLoginListener(loginListener)
        coroutineScope.cancel()
    }

    /**
     * Each of these calls starts its own work and returns at once, so their results arrive in no
     * fixed order.
     */
    fun init() {
        config.setMainScreenShown()
        loginManager.addLoginListener(loginListener)
        observeKycFlow()
        reportTerminalProperty()
        loadPartnerDetails()
        updateNotificationFilters()
        clearCrossPromotion()
        loadSwapStatus()
        loadPremierStatus()
        loadExdSummary()
        updateThemeSwitching()
    }

    private fun updateNotificationFilters() {
        coroutineScope.launch {
            // Without a push device id there is nothing to filter, so the coroutine ends quietly.
            val id = config.pushDeviceId ?: return@launch
            getNotificationFilters(id, userConfig.isInfoPushEnabled)
        }
    }

    private fun loadPartnerDetails() {
        coroutineScope.launch {
            try {
                // A null partner leaves the stored link, agent and country untouched.
                val partnerResponse = partnerRepository.getPartner() ?: return@launch
                userConfig.setPartnerLink(partnerResponse.link)
                userConfig.setPartnerAgent(partnerResponse.agent)
                partnerResponse.country?.let { country ->
                    appAnalytics.setUserProperty(UserProperty("country", country))
                    // The country is lowercased with the default locale before storing, so for
                    // example "DE" becomes "de", while analytics gets the raw value.
                    userConfig.country = country.lowercase(Locale.getDefault())
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    private fun loadTradingAccounts() {
        // Only the first emitted account list is used. A stream that completes empty reaches
        // onInnerError. The tag lets onPause drop this subscription.
        getTradingAccounts.execute(Unit).firstOrError()
            .subscribe(
                { view.setTradingAccounts(it) },
                ::onInnerError
            ).attachToLifecycle(this, "trading_accounts")
    }

    private fun openActivationFlow() {
        coroutineScope.launch(dispatchers.default) {
            welneLiaActivationFlowOpener.openIfConditionsAreMet()
        }
    }

    private fun loadExdSummary() {
        coroutineScope.launch(dispatchers.io) {
            // A null summary means no dialog. Otherwise the dialog is queued as an event and shows
            // only once collectEvents is running.
            val exdSummary = getExdSummary() ?: return@launch
            eventFlow.emit { showExdDialog(exdSummary) }
        }
    }

    private fun reportTerminalProperty() {
        // This runs synchronously in init, reporting the selected terminal's id as an analytics
        // user property.
        val idTerminal = fenveRenStorage.getSelectedTerminal().id
        appAnalytics.setUserProperty(TerminalProperty(idTerminal))
    }

    private fun clearCrossPromotion() {
        // The stored value is cleared only after the repository call succeeds, so a failure keeps
        // it for the next init to retry.
        if (config.crossPromotion != null) {
            coroutineScope.launch {
                try {
                    configRepository.setCrossPromotion(config.crossPromotion!!)
                    config.crossPromotion = null
                } catch (e: Exception) {
                    logger.error(e)
                }
            }
        }
    }

    private fun updateThemeSwitching() {
        coroutineScope.launch(dispatchers.io) {
            updateEnabledThemeSwitchingUseCase.execute()
        }
    }

    private fun loadPremierStatus() {
        // A cached value skips the request entirely, and no icon change is made on this path.
        if (premierContext.isPresent()) {
            view.onPremierReady(premierContext.getValueOrNull())
            return
        }

        coroutineScope.launch(dispatchers.main) {
            val premierProgress = withContext(dispatchers.io) {
                // The nullable progress is wrapped so that an absent progress can also be cached
                // in premierContext.
                premierRepository.getPremierProgress()?.let { Optional.of(it) } ?: Optional.empty()
            }
            userConfig.isPremierActive = premierProgress.isPresent
            premierContext.save(premierProgress)
            view.onPremierReady(premierProgress.orNull)

            // The premier icon is only used for a qualified, enabled premier progress
            val progress = premierProgress.orNull
            // The default icon is kept when there is no progress, when the current quarter is
            // Unqualified, or when progress is disabled. Only the remaining case switches to the
            // premier icon.
            if (progress == null || progress.currentQuarter.currentStatus == PremierStatus.Unqualified || progress.isDisabled) {
                withContext(dispatchers.main) {
                    appIconChanger.setDefaultIcon()
                }
            } else {
                withContext(dispatchers.main) {
                    appIconChanger.setPremierIcon()
                }
            }
        }
    }

    private fun loadSwapStatus() {
        // This emits true when a swap-free status exists and false when the repository returns
        // null.
        rxSingle { profileRepository.getSwapFreeStatus() != null }
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.main)
            .subscribe(
                { userConfig.setSwap(it) },
                ::onInnerError
            ).attachToLifecycle(this, "swap")
    }

    /**
     * Only the event collector and the "margin_call" and "trading_accounts" subscriptions stop
     * here. The KYC, swap and "flow state" subscriptions keep running.
     */
    fun onPause() {
        eventJob?.cancel()
        detachFromLifecycle("margin_call")
        detachFromLifecycle("trading_accounts")
    }

    fun onResume() {
        // Once the subject holds true, every resume immediately reruns the post-login chain,
        // reloading trading accounts and repeating the rate-app and activation checks.
        observeLoginState()
        collectEvents()
    }

    private fun observeKycFlow() {
        // Subscribed at once on this (main) thread: the activity's onLogin, right after init, sends the progress, of which
        // the observer keeps only the latest
        kycStateMachine.flowObserver
            .observeOn(schedulersProvider.main)
            .doOnNext { flowProgress ->
                if (flowProgress is KYCStateMachine.FlowProgress.FlowFinished) {
                    val event = flowProgress.event
                    if (event is KYCStateMachine.Event.Login) {
                        // A cancelled Login flow clears the user when a phone is required and the
                        // profile's phone is unverified. Every other finished Login, including a
                        // cancelled one with a verified phone, marks the user as logged in.
                        if (flowProgress.cancel && config.isPhoneRequired && !profileManager.getProfile().phoneVerified()) {
                            loginManager.clearUser()
                        } else {
                            loginStateSubject.onNext(true)
                        }
                    }
                }
            }
            .subscribe({ }, { logger.error(it) })
            .attachToLifecycle(this)
    }

    private fun observeLoginState() {
        // While the subject is false nothing happens. The first true completes the Single, so the
        // block runs once per subscription.
        loginStateSubject.filter { it }
            .firstOrError()
            .subscribe({
                view.onLoginFlowFinished()
                observeRealAccount()
                loadTradingAccounts()
                checkRateAppPopup()
                openActivationFlow()
            }, ::onInnerError
            ).attachToLifecycle(this, "flow state")
    }

    private fun checkRateAppPopup() {
        coroutineScope.launch(dispatchers.default) {
            // Variant "a" asks only after a closed TP/SL order, variant "b" always asks
            when (experimentManager.getValue(FeatureToggle.RATE_US_POPUP.key)?.lowercase()) {
                "a" -> {
                    val orderInThresholdExist =
                        withContext(dispatchers.io) { hasClosedTpOrSlOrderInThresholdUseCase.execute() }
                    if (orderInThresholdExist) {
                        rateAppOpener.open()
                    }
                }
                "b" -> {
                    rateAppOpener.open()
                }
            }
        }
    }

    private fun observeRealAccount() {
        // A value that is already present is set directly, with no listener started.
        if (realAccountContext.isValuePresent()) {
            view.setRealAccount(realAccountContext.value)
        } else {
            // The listener of an earlier resume is cancelled, and the view is set on main.
            realAccountJob?.cancel()
            // The listener runs in the presenter's scope, so destroy cancels it along with
            // everything else.
            realAccountJob = realAccountContext.listener()
                .onEach { view.setRealAccount(it) }
                .launchIn(coroutineScope + dispatchers.main)
        }
    }

    private fun collectEvents() {
        // The job is replaced on every resume and cancelled in onPause, so at most one collector
        // runs. The safe call on view skips events that arrive after the view is gone.
        eventJob = coroutineScope.launch(dispatchers.main) {
            eventFlow.collect {
                view?.run(it)
            }
        }
    }
}
