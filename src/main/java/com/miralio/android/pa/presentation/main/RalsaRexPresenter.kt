/*
 * Runs the main screen: init registers a logout listener, starts watching the KYC flow and
 * launches a set of independent loads, using either coroutines on a supervisor scope or Rx chains
 * tied to the presenter lifecycle. A BehaviorSubject of login state gates a second phase. onResume
 * waits for its first true value, which the KYC observer pushes when a login flow finishes, and
 * then loads the real account, trading accounts and custom check and may show the rate-app prompt.
 * Background work reaches the view through an EventFlow, which is collected between onResume and
 * onPause. destroy removes the listener and cancels the scope.
 */
package com.miralio.android.pa.presentation.main

import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import com.miralio.android.pa.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.analytics.TerminalProperty
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import com.miralio.android.pa.api.repository.partner.PartnerRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.android.pa.presentation.account.cards.RealAccountContext
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.presentation.main.storage.ProfileBadgeStorage
import com.miralio.android.pa.presentation.premier.PremierContext
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.app.icon.changer.api.AppIconChanger
import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.domain.repositories.PremierRepository
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

class RalsaRexPresenter @Inject constructor(
    private val tabContext: TabContext,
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
    private val accountRepository: AccountRepository,
    private val appAnalytics: AppAnalytics,
    private val schedulersProvider: SchedulersProvider,
    private val appIconChanger: AppIconChanger,
    private val dispatchers: CoroutineDispatchers,
    private val experimentManager: ExperimentManager,
    private val profileBadgeStorage: ProfileBadgeStorage,
    private val rateAppOpener: RateAppOpener,
    private val getExdSummary: GetExdSummaryOnStartScreen,
    private val getNotificationFilters: GetNotificationFilters,
    private val hasClosedTpOrSlOrderInThresholdUseCase: HasClosedTpOrSlOrderInThresholdUseCase
) : RxBasePresenter<RalsaRexMainView>() {

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings, and the handler logs
     * uncaught exceptions. Launches run on the default dispatcher unless they pass another one.
     */
    private val scope = CoroutineScope(
        dispatchers.default + SupervisorJob() +
            CoroutineExceptionHandler { _, exception -> logger.error(exception) })

    /**
     * Starts as false so the filter in observeFlowState waits. The subject keeps its latest value,
     * so once it holds true, each later resume passes straight through.
     */
    private val loggedInSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * On logout it resets the app icon before sending the view to logout. It is registered in init
     * and removed in destroy.
     */
    private val loginListener = object : LoginManager.LoginListener {
        override fun onLoggedOut() {
            super.onLoggedOut()
            appIconChanger.setDefaultIcon()
            view.toLogout()
        }
    }
    /**
     * Events are lambdas with the view as receiver, so io work can hand over UI calls that run on
     * main when collected.
     */
    private val eventFlow = EventFlow<RalsaRexMainView.() -> Unit>()
    private var eventJob: Job? = null

    /**
     * firstOrError takes the first true value and completes. Because the subject keeps true, the
     * post-login steps run again on every resume after login.
     */
    fun observeFlowState() {
        loggedInSubject.filter { it }
            .firstOrError()
            .subscribe({
                view.onLoginFlowFinished()
                observeRealAccount()
                loadTradingAccounts()
                observeCustomCymeNex()
                checkRateApp()
            }, ::onInnerError)
            .attachToLifecycle(this, "flow state")
    }

    /**
     * The experiment value is compared in lowercase. "A" or "a" opens the prompt only if the use
     * case, run on io, returns true. "b" always opens it. Null or any other value does nothing.
     */
    private fun checkRateApp() {
        scope.launch(dispatchers.default) {
            val rateUsExperiment = experimentManager.getValue(FeatureToggle.RATE_US_POPUP.key)
            when (rateUsExperiment?.lowercase()) {
                "a" -> {
                    if (withContext(dispatchers.io) {
                            hasClosedTpOrSlOrderInThresholdUseCase.execute()
                        }) {
                        rateAppOpener.open()
                    }
                }
                "b" -> rateAppOpener.open()
            }
        }
    }

    private fun observeRealAccount() {
        // Drops the listener of an earlier resume, so only one stays subscribed.
        detachFromLifecycle("real account")
        // If the context already holds a present account, it goes to the view at once. Otherwise
        // the code waits for the first present emission, which is read on io and delivered on
        // main.
        if (realAccountContext.value?.isPresent == true) {
            view.setRealAccount(realAccountContext.value?.get())
        } else {
            realAccountContext.listener()
                .filter { it.isPresent }
                .subscribeOn(schedulersProvider.io)
                .observeOn(schedulersProvider.main)
                .subscribe { view.setRealAccount(it.get().getOrNull()) }
                .attachToLifecycle(this, "real account")
        }
    }

    /**
     * Collects on main and calls the block only while a view is attached. The job is kept so
     * onPause can cancel it.
     */
    private fun observeEventFlow() {
        eventJob = scope.launch(dispatchers.main) {
            eventFlow.collect { block -> view?.block() }
        }
    }

    /**
     * Runs only when a push device id exists, and sends it with the current info-push setting.
     */
    private fun updateInfoPush() {
        scope.launch {
            config.pushDeviceId?.let {
                val infoPushEnabled = userConfig.isInfoPushEnabled
                getNotificationFilters(it, infoPushEnabled)
            }
        }
    }

    /**
     * Failures are only logged. The country goes to analytics as received and is stored lowercased
     * with the default locale, for example "DE" becomes "de".
     */
    private fun loadPartner() {
        scope.launch {
            try {
                val partner = partnerRepository.getPartner()
                userConfig.setPartnerLink(partner.link)
                userConfig.setPartnerAgent(partner.agent)
                partner.country?.let {
                    appAnalytics.setUserProperty(UserProperty("country", it))
                    userConfig.country = it.lowercase(Locale.getDefault())
                }
            } catch (error: Exception) {
                logger.error(error)
            }
        }
    }

    /**
     * Only the first emission reaches the view. The REQUEST_TRADINGS tag lets onPause detach the
     * request, and the next resume loads it again.
     */
    private fun loadTradingAccounts() {
        getTradingAccounts.execute(Unit)
            .firstOrError()
            .subscribe({
                view.setTradingAccounts(it)
            }, ::onInnerError)
            .attachToLifecycle(this, REQUEST_TRADINGS)
    }

    /**
     * A null summary ends the coroutine. Otherwise the dialog call is queued on the event flow so
     * it runs on main.
     */
    private fun loadExdSummary() {
        scope.launch(dispatchers.io) {
            val data = getExdSummary() ?: return@launch
            eventFlow.emit { showExdDialog(data) }
        }
    }

    private fun setTerminalUserProperty() {
        appAnalytics.setUserProperty(
            TerminalProperty(
                terminal = userConfig.selectedTerminal.id
            )
        )
    }

    /**
     * The pending value is cleared only after the repository call succeeds, so after a failure it
     * is still there for the next init.
     */
    private fun clearCrossPromotion() {
        if (config.crossPromotion != null) {
            scope.launch {
                try {
                    configRepository.setCrossPromotion(config.crossPromotion!!)
                    config.crossPromotion = null
                } catch (error: Exception) {
                    logger.error(error)
                }
            }
        }
    }

    /**
     * Only a finished flow whose event is Login has any effect. For example, if cancel is true, a
     * phone is required and the phone is unverified, the user is cleared. If cancel is false, true
     * is pushed and observeFlowState is released.
     */
    private fun observeKycFlow() {
        kycStateMachine.flowObserver
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.main)
            .doOnNext {
                if (it is KYCStateMachine.FlowProgress.FlowFinished) {
                    if (it.event is KYCStateMachine.Event.Login) {
                        if (it.cancel && config.isPhoneRequired && !profileManager.profile.phoneVerified()) {
                            loginManager.clearUser()
                        } else {
                            loggedInSubject.onNext(true)
                        }
                    }
                }
            }
            .subscribe({}, { logger.error(it) })
            .attachToLifecycle(this)
    }

    /**
     * Swap is set to true when the repository returns any non-null swap-free status, and false
     * otherwise.
     */
    private fun observeSwapFree() {
        rxSingle { profileRepository.getSwapFreeStatus() != null }
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.main)
            .subscribe({ userConfig.swap = it }, ::onInnerError)
            .attachToLifecycle(this, RX_TAG_SWAP_FREE)
    }

    /**
     * collectLatest drops an unfinished selectTab when a newer tab arrives. Upstream errors go to
     * onInnerError.
     */
    private fun observeTabs() {
        scope.launch(dispatchers.main) {
            tabContext.tab
                .catch { error -> onInnerError(error) }
                .collectLatest(view::selectTab)
        }
    }

    /**
     * The profile type and toggle are read on main, and only the storage check moves to io.
     */
    private fun updateSecurityBadge() = scope.launch(dispatchers.main) {
        val isOtp = profileManager.profile.securityType == SecurityType.OTP
        val totpEnabled = experimentManager.isFeatureEnabled(FeatureToggle.TOTP)
        val hasBeenShown = withContext(dispatchers.io) {
            profileBadgeStorage.hasBeenShow()
        }
        withContext(dispatchers.main) {
            // Badge is shown only to non-OTP users while TOTP is enabled and it has not been seen yet
            view.showOrHideProfileBadge(!isOtp && totpEnabled && !hasBeenShown)
        }
    }

    /**
     * Uses the cached progress when present. Otherwise it fetches the progress, stores it in
     * userConfig and the shared context so later calls reuse it, and updates the view.
     */
    private fun loadPremierProgress() {
        if (premierContext.premierProgress.value?.isPresent == true) {
            view.onPremierReady(premierContext.premierProgress.value?.get())
        } else {
            scope.launch(dispatchers.main) {
                val premier = withContext(dispatchers.io) {
                    premierRepository.getPremierProgress()
                }
                userConfig.premierActive = premier.isPresent
                premierContext.premierProgress.onNext(premier)
                view.onPremierReady(premier.getOrNull())
                val progress = premier.getOrNull()
                // The default icon is set when there is no progress, the current quarter is
                // Unqualified or the programme is disabled. Otherwise the premier icon is set.
                if (progress == null ||
                    progress.currentQuarter.currentStatus == PremierStatus.Unqualified ||
                    progress.isDisabled
                ) {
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
    }

    /**
     * Cancelling the scope stops every coroutine still running, including the event collector.
     */
    override fun destroy() {
        super.destroy()
        loginManager.removeLoginListener(loginListener)
        scope.cancel()
    }

    /**
     * Starts the one-off loads and the KYC observer. The KYC observer must be running for the
     * login gate used by onResume to ever open.
     */
    fun init() {
        config.setMainScreenShown()
        loginManager.addLoginListener(loginListener)
        observeKycFlow()
        setTerminalUserProperty()
        loadPartner()
        updateInfoPush()
        clearCrossPromotion()
        observeTabs()
        observeSwapFree()
        loadPremierProgress()
        updateSecurityBadge()
        loadExdSummary()
    }

    /**
     * Stops event collection, so queued view calls wait for the next resume, and detaches the
     * tagged subscriptions.
     */
    fun onPause() {
        eventJob?.cancel()
        detachFromLifecycle(RX_TAG_MARGIN_CALL)
        detachFromLifecycle(REQUEST_TRADINGS)
    }

    /**
     * The badge is marked as shown on io before it is hidden, so later updateSecurityBadge calls
     * keep it hidden.
     */
    fun onProfileClicked() {
        scope.launch(dispatchers.main) {
            withContext(dispatchers.io) {
                profileBadgeStorage.setHasBeenShown()
            }
            view.showOrHideProfileBadge(false)
        }
    }

    fun onResume() {
        observeFlowState()
        observeEventFlow()
    }

    /**
     * The result is stored in userConfig. Errors go to onInnerError.
     */
    private fun observeCustomCymeNex() {
        accountRepository.checkCustomCymeNex()
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.main)
            .subscribe({ userConfig.customCymeNexAvailable = it }, ::onInnerError)
            .attachToLifecycle(this, "custom_so")
    }

    /**
     * Tags for attachToLifecycle and detachFromLifecycle, so specific subscriptions can be
     * dropped.
     */
    companion object {
        private const val RX_TAG_MARGIN_CALL = "margin_call"
        private const val REQUEST_TRADINGS = "trading_accounts"
        private const val RX_TAG_SWAP_FREE = "swap"
    }
}
