/*
 * Loads the data for the profile benefits screen and routes taps on its sections. Each emission of
 * the context's refresh flow resets the screen to Loading and fetches the ValriRo and the Exd
 * summary at the same time. It then rebuilds the model through the factory on every premier
 * progress emission and marks the context Idle. A failed fetch becomes a null input instead of
 * stopping the load. Click handlers send an analytics event first and then ask the router to open
 * a screen, with a feature toggle choosing between the history screen and the plain screen for
 * some trading conditions.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.exd.api.analytics.ExdWalletClicked
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import com.miralio.features.exd.api.domain.usecases.GetExdSummary
import com.miralio.features.tabs.profile.impl.analytics.ProfileOrigin
import com.miralio.features.tabs.profile.impl.resentation.benefits.context.ProfileBenefitsContext
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.ExdBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitBlock
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.SwapFreeBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.TradingConditionBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.TradingConditionBenefitSection.Type
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.VpsBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.routers.ProfileBenefitsRouter
import com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories.ProfileBenefitsFactory
import com.miralio.premier.api.PremierContext
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.valriro.api.analytics.AdminFeeViewedEvent
import com.miralio.valriro.api.analytics.ProfileBenefitsShowLessEvent
import com.miralio.valriro.api.analytics.ProfileBenefitsShowMoreEvent
import com.miralio.valriro.api.analytics.TradingConditionViewedEvent
import com.miralio.valriro.api.domain.models.TradingConditionType
import com.miralio.valriro.api.domain.usecases.GetValriRo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProfileBenefitsViewModel @Inject constructor(
    private val context: ProfileBenefitsContext,
    private val dispatchers: CoroutineDispatchers,
    private val router: ProfileBenefitsRouter,
    private val getValriRo: GetValriRo,
    private val getExdSummary: GetExdSummary,
    private val premierContext: PremierContext,
    private val experimentManager: ExperimentManager,
    private val profileBenefitsFactory: ProfileBenefitsFactory,
    private val analytics: AppAnalytics,
) : LoggerViewModel() {

    /**
     * State of the benefit block data
     */
    val data = MutableStateFlow<BenefitsModel>(BenefitsModel.Loading)

    /**
     * Whether the benefits list is shown expanded. It starts collapsed, and only onExpand changes
     * it.
     */
    val expandedStateFlow = MutableStateFlow(false)

    init {
        // Refresh is asked for before the collecting coroutine below is launched. collectLatest
        // cancels a running requestData whenever a new refresh arrives, so only the newest load
        // can write to data.
        context.refresh()
        viewModelScope.launch(dispatchers.io) {
            context
                .refreshFlow
                .collectLatest { requestData() }
        }
    }

    /**
     * Wraps async so that any Throwable thrown by block resolves the Deferred to null instead of
     * failing the scope. One failing source then only leaves its factory argument null.
     */
    private fun <T> CoroutineScope.asyncCatching(block: suspend () -> T): Deferred<T?> = async {
        try {
            block.invoke()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * This call returns only when the premier flow completes or when it is cancelled. Until then
     * it stays suspended and keeps updating data.
     */
    private suspend fun requestData() {
        // This is set before the fetches begin, so observers see Loading again on every refresh,
        // even if earlier data was shown.
        data.value = BenefitsModel.Loading
        withContext(dispatchers.io) {
            // Both fetches start before the premier flow is collected, so they run in parallel
            // with it. Each fetch runs once per requestData call. Later progress emissions await
            // the same finished Deferreds and reuse their results.
            val valriRo = asyncCatching { getValriRo() }
            val exdSummary = asyncCatching { getExdSummary() }
            premierContext
                .flow()
                .collectLatest { progress ->
                    val results = ProfileBenefitsFactory.Args(
                        valriRo.await(),
                        progress.orNull(),
                        exdSummary.await(),
                        experimentManager.isFeatureEnabled(FeatureToggle.VPS_ORDERING),
                    ).let(profileBenefitsFactory::create)
                    data.value = results
                    // Idle is set after data holds the new model. The context therefore never
                    // reports Idle while data still holds Loading from this call.
                    context.setState(ViewStatus.Idle())
                }
        }
    }

    fun onAdminFeeClick() {
        analytics.sendEvent(AdminFeeViewedEvent())
        router.openAdminFee()
    }

    /**
     * Premier benefit block was clicked
     *
     * See [onClick]
     */
    fun onClick(block: PremierBenefitBlock) {
        // A premier block opens the same premier screen as a PremierBenefitSection, using the
        // block's own progress.
        onClick(block.progress)
    }

    /**
     * The flag is stored before the event is sent. True sends a show-more event and false sends a
     * show-less event.
     */
    fun onExpand(isExpanded: Boolean) {
        expandedStateFlow.value = isExpanded
        if (isExpanded) {
            analytics.sendEvent(ProfileBenefitsShowMoreEvent())
        } else {
            analytics.sendEvent(ProfileBenefitsShowLessEvent())
        }
    }

    /**
     * Benefit section was clicked
     */
    fun onClick(section: BenefitSection) {
        when (section) {
            is ExdBenefitSection -> {
                analytics.sendEvent(ExdWalletClicked(section.summary, ExdWalletOrigin.PROFILE))
                router.openExd()
            }

            is PremierBenefitSection -> {
                // Smart cast gives section.progress as a PremierProgress, which resolves to the
                // private navigation overload below.
                onClick(section.progress)
            }

            is SwapFreeBenefitSection -> {
                analytics.sendEvent(TradingConditionViewedEvent(TradingConditionType.SwapFreeLevel))
                // Each time, the toggle decides whether the swap-free history screen or the plain
                // swap-free screen opens. The analytics event above is sent either way.
                if (experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)) {
                    router.openSwapFreeHistory()
                } else {
                    router.openSwapFree()
                }
            }

            // This branch matches by equality rather than a type check, so it only matches
            // VpsBenefitSection itself.
            VpsBenefitSection -> {
                router.openVps()
            }

            is TradingConditionBenefitSection -> {
                // Smart cast makes section a TradingConditionBenefitSection here. Kotlin then
                // picks the more specific private overload, so this is not a recursive call to
                // this method.
                onClick(section)
            }

            else -> {}
        }
    }

    private fun onClick(progress: PremierProgress) {
        router.openPremier(progress, ProfileOrigin)
    }

    private fun onClick(section: TradingConditionBenefitSection) {
        // NegativeBalanceProtection and CymeNexProtection switch to their history screens when
        // NEW_BENEFITS_NAVIGATION is on. GapLevelProtection and DaldeNex always open their plain
        // screens. Any other type does nothing.
        when (section.type) {
            Type.NegativeBalanceProtection -> {
                analytics.sendEvent(
                    TradingConditionViewedEvent(
                        TradingConditionType.NegativeBalanceProtection,
                    ),
                )
                if (experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)) {
                    router.openNegativeBalanceProtectionHistory()
                } else {
                    router.openNegativeBalanceProtection()
                }
            }

            Type.CymeNexProtection -> {
                analytics.sendEvent(
                    TradingConditionViewedEvent(
                        TradingConditionType.CymeNexProtection,
                    ),
                )
                if (experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)) {
                    router.openCymeNexProtectionHistory()
                } else {
                    router.openCymeNexProtection()
                }
            }

            Type.GapLevelProtection -> {
                analytics.sendEvent(
                    TradingConditionViewedEvent(
                        TradingConditionType.GapLevelProtection,
                    ),
                )
                router.openGapLevelProtection()
            }

            Type.DaldeNex -> {
                analytics.sendEvent(
                    TradingConditionViewedEvent(
                        TradingConditionType.DaldeNex,
                    ),
                )
                router.openDaldeNex()
            }

            else -> {}
        }
    }
}
