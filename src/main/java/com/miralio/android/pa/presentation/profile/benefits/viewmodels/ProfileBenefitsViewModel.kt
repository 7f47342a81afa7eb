/*
 * Loads and shows a profile benefits screen, and turns its clicks into analytics events and router
 * navigation. On creation it asks the context to refresh, then reruns requestData on every
 * refreshFlow emission. requestData fetches the ValriRo and EXD summary concurrently and rebuilds
 * the model through ProfileBenefitsFactory for each premier progress update. It publishes the
 * result in data and marks the context idle. Click handlers send a viewed event where one exists,
 * then pick a route, sometimes depending on the NEW_BENEFITS_NAVIGATION toggle.
 */
package com.miralio.android.pa.presentation.profile.benefits.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.analytics.Profile
import com.miralio.android.pa.presentation.premier.PremierContext
import com.miralio.android.pa.presentation.profile.benefits.context.ProfileBenefitsContext
import com.miralio.android.pa.presentation.profile.benefits.models.BenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.BenefitsModel
import com.miralio.android.pa.presentation.profile.benefits.models.ExdBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.PremierBenefitBlock
import com.miralio.android.pa.presentation.profile.benefits.models.PremierBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.SwapFreeBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.TradingConditionBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.VpsBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.routers.ProfileBenefitsRouter
import com.miralio.android.pa.presentation.profile.benefits.viewmodels.factories.ProfileBenefitsFactory
import com.miralio.android.pa.valriro.domain.events.AdminFeeViewedEvent
import com.miralio.android.pa.valriro.domain.events.ProfileBenefitsShowLessEvent
import com.miralio.android.pa.valriro.domain.events.ProfileBenefitsShowMoreEvent
import com.miralio.android.pa.valriro.domain.events.TradingConditionViewedEvent
import com.miralio.valriro.api.domain.models.TradingConditionType
import com.miralio.android.pa.valriro.domain.usecases.GetValriRo
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.exd.api.domain.usecases.GetExdSummary
import com.miralio.features.exd.impl.analytics.ExdWalletClicked
import com.miralio.premier.api.domain.models.PremierProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ProfileBenefitsViewModel @Inject constructor(
    internal val context: ProfileBenefitsContext,
    private val dispatchers: CoroutineDispatchers,
    private val router: ProfileBenefitsRouter,
    internal val getValriRo: GetValriRo,
    internal val getExdSummary: GetExdSummary,
    private val premierContext: PremierContext,
    internal val experimentManager: ExperimentManager,
    internal val profileBenefitsFactory: ProfileBenefitsFactory,
    private val analytics: AppAnalytics,
) : LoggerViewModel() {

    /**
     * Starts as Loading and goes back to Loading at the start of every reload; otherwise it holds
     * the latest model built by the factory.
     */
    val data = MutableStateFlow<BenefitsModel>(BenefitsModel.Loading)

    init {
        context.refresh()
        viewModelScope.launch(dispatchers.io) {
            // requestData keeps collecting premier progress and does not return while that stream
            // stays open, so collectLatest cancels the running load when a new refresh arrives and
            // starts a fresh one.
            context.refreshFlow.collectLatest {
                requestData()
            }
        }
    }

    // Runs the block asynchronously; a failure yields null instead of an exception.
    private fun <T> CoroutineScope.asyncCatching(block: suspend () -> T) = async {
        // Any failure becomes null, so one failing source gives the factory a null field instead
        // of aborting the whole load.
        try {
            block()
        } catch (_: Throwable) {
            null
        }
    }

    internal suspend fun requestData() {
        // Loading is set before the fetches start, so the screen never keeps showing a model from
        // an earlier refresh while new data loads.
        data.value = BenefitsModel.Loading
        withContext(dispatchers.io) {
            // Both deferreds start before either is awaited, so the two fetches run in parallel; a
            // deferred keeps its result once it completes.
            val valriRo = asyncCatching { getValriRo() }
            val exdSummary = asyncCatching { getExdSummary() }
            // Each progress emission rebuilds the model, but the awaited values are reused, so
            // only premier progress and the toggle change between rebuilds; an absent progress is
            // passed as null.
            premierContext.premierProgress.asFlow().collectLatest {
                val args = ProfileBenefitsFactory.Args(
                    valriRo = valriRo.await(),
                    premierProgress = it.orNull(),
                    exdSummary = exdSummary.await(),
                    showVps = experimentManager.isFeatureEnabled(FeatureToggle.VPS_ORDERING),
                )
                // The context goes idle only after a model has been published; later emissions set
                // it idle again.
                data.value = profileBenefitsFactory.create(args)
                context.setState(ViewStatus.Idle())
            }
        }
    }

    /**
     * The event is sent before navigation, so it is recorded even if the route leaves the screen.
     */
    fun onAdminFeeClick() {
        analytics.sendEvent(AdminFeeViewedEvent())
        router.openAdminFee()
    }

    /**
     * Shares the private progress overload with PremierBenefitSection clicks, so both open the
     * premier screen the same way.
     */
    fun onClick(block: PremierBenefitBlock) {
        onClick(block.progress)
    }

    /**
     * Only records analytics; the expanded state itself is not stored here.
     */
    fun onExpand(isExpanded: Boolean) {
        if (isExpanded) {
            analytics.sendEvent(ProfileBenefitsShowMoreEvent())
        } else {
            analytics.sendEvent(ProfileBenefitsShowLessEvent())
        }
    }

    fun onClick(section: BenefitSection) {
        when (section) {
            is ExdBenefitSection -> {
                // The premium rate is null when the summary has no lifetime progress.
                analytics.sendEvent(
                    ExdWalletClicked(
                        level = section.summary.modelType,
                        standardRate = section.summary.rate,
                        premiumRate = section.summary.lifetimeProgress?.lifetimeRate,
                    ),
                )
                router.openExd()
            }
            is PremierBenefitSection -> {
                onClick(section.progress)
            }
            is SwapFreeBenefitSection -> {
                analytics.sendEvent(TradingConditionViewedEvent(TradingConditionType.SwapFreeLevel))
                // The toggle is read at click time, so a change takes effect on the next click
                // without reloading data.
                if (experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)) {
                    router.openSwapFreeHistory()
                } else {
                    router.openSwapFree()
                }
            }
            // Matched by equality rather than type, and unlike the other sections it sends no
            // analytics event.
            VpsBenefitSection -> {
                router.openVps()
            }
            is TradingConditionBenefitSection -> {
                // The smart cast makes Kotlin pick the more specific private overload below, so
                // this is not a recursive call.
                onClick(section)
            }
        }
    }

    private fun onClick(progress: PremierProgress) {
        // Profile is passed as the origin for every premier navigation from this screen.
        router.openPremier(progress, Profile)
    }

    private fun onClick(section: TradingConditionBenefitSection) {
        when (section.type) {
            TradingConditionBenefitSection.Type.NegativeBalanceProtection -> {
                analytics.sendEvent(TradingConditionViewedEvent(TradingConditionType.NegativeBalanceProtection))
                if (experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)) {
                    router.openNegativeBalanceProtectionHistory()
                } else {
                    router.openNegativeBalanceProtection()
                }
            }
            TradingConditionBenefitSection.Type.CymeNexProtection -> {
                analytics.sendEvent(TradingConditionViewedEvent(TradingConditionType.CymeNexProtection))
                if (experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)) {
                    router.openCymeNexProtectionHistory()
                } else {
                    router.openCymeNexProtection()
                }
            }
            // Gap level protection and DaldeNex ignore the navigation toggle and always open their
            // single screen.
            TradingConditionBenefitSection.Type.GapLevelProtection -> {
                analytics.sendEvent(TradingConditionViewedEvent(TradingConditionType.GapLevelProtection))
                router.openGapLevelProtection()
            }
            TradingConditionBenefitSection.Type.DaldeNex -> {
                analytics.sendEvent(TradingConditionViewedEvent(TradingConditionType.DaldeNex))
                router.openDaldeNex()
            }
        }
    }
}
