/*
 * Drives the trading-savings benefits screen on top of BaseBenefitsViewModel, which receives the
 * shared account context, the writable context, the use case and the factory. On top of that base
 * it adds analytics: every data update becomes a candidate "viewed" event that AnalyticsTrigger
 * holds until onResume fires it, and request errors and tooltip opens send their own events. It
 * also exposes the account bus's flow for the performance summary key.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.performance.impl.analytics.AnalyticsTrigger
import com.miralio.features.performance.impl.analytics.benefits.PerformanceBenefitsErrorEvent
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsInfoViewed
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsOrigin
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsViewed
import com.miralio.features.performance.impl.domain.usecases.GetBenefitsUseCase
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.BaseBenefitsViewModel
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.context.PerformanceBenefitsContextWritable
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext
import com.miralio.features.performance.impl.presentation.common.models.TradingSavingsException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class PerformanceTradingSavingsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    mutableContext: PerformanceBenefitsContextWritable,
    accountContext: PerformanceAccountContext,
    getBenefitsUseCase: GetBenefitsUseCase,
    factory: BenefitsDataModelFactory,
    currentSelectedAccountProvider: CurrentSelectedAccountProvider,
    private val accountBus: AccountsListFlowBus,
    private val appAnalytics: AppAnalytics
) : BaseBenefitsViewModel(
    dispatchers,
    accountContext,
    mutableContext,
    getBenefitsUseCase,
    factory,
    currentSelectedAccountProvider
) {
    /**
     * Built from the same AppAnalytics instance that the direct sendEvent calls use.
     */
    private val analyticsTrigger = AnalyticsTrigger(appAnalytics)

    init {
        // Maps every data update to a "viewed" analytics event, sent when the trigger fires
        viewModelScope.launch(dispatchers.io) {
            // The flow comes from the data LiveData inherited from the base class.
            analyticsTrigger.subscribe(data.asFlow()) { createViewedEvent(it) }
        }
    }

    /**
     * Maps a benefits state to the event to record. Loaded data counts only non-empty benefits, so
     * three benefits with one empty give a count of 2. A TradingSavingsException error still
     * counts as a view with 0 benefits. Other errors and any other state give null.
     */
    internal fun createViewedEvent(data: BenefitsModel?): Event? {
        return when (data) {
            is BenefitsDataModel -> PerformanceTotalSavingsViewed(
                data.benefits.count { !it.isEmpty() },
                PerformanceTotalSavingsOrigin.PERFORMANCE
            )
            is BenefitsModel.Error -> {
                (data.error as? TradingSavingsException)?.run {
                    // run is used only for its null check on the cast; the exception itself is not
                    // read.
                    PerformanceTotalSavingsViewed(0, PerformanceTotalSavingsOrigin.PERFORMANCE)
                }
            }
            else -> null
        }
    }

    /**
     * Each read calls accountModelFor again on the bus's event flow, using the fixed key
     * "PerformanceSummary".
     */
    val accountTrade: Flow<AccountModel>
        get() = accountBus.event.accountModelFor("PerformanceSummary")

    override fun onRequestError(e: Exception) {
        // The base error handling runs first, and only then is the error event sent.
        super.onRequestError(e)
        appAnalytics.sendEvent(PerformanceBenefitsErrorEvent(PerformanceTotalSavingsOrigin.PERFORMANCE))
    }

    /**
     * This override only fires the analytics trigger. It is the step that turns the latest mapped
     * data event into a sent one.
     */
    override fun onResume(owner: LifecycleOwner) {
        analyticsTrigger.trigger()
    }

    /**
     * Sends an event each time it is called; it has no effect on screen state.
     */
    fun onShowTooltip() {
        appAnalytics.sendEvent(PerformanceTotalSavingsInfoViewed(PerformanceTotalSavingsOrigin.PERFORMANCE))
    }
}
