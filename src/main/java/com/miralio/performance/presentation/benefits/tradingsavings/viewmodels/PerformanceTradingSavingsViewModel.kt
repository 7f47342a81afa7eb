/*
 * Extends the shared benefits view model for the trading-savings screen with analytics and an
 * account stream. At construction it subscribes an analytics trigger to the inherited benefits
 * LiveData, turning each model into a viewed event or nothing, and each onResume calls that
 * trigger. Request errors go through the base handling before an error event is sent, and opening
 * the tooltip sends its own event.
 */
package com.miralio.performance.presentation.benefits.tradingsavings.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.performance.analytics.AnalyticsTrigger
import com.miralio.performance.analytics.benefits.PerformanceBenefitsErrorEvent
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsInfoViewed
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsOrigin
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsViewed
import com.miralio.performance.domain.usecases.GetBenefitsUseCase
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.performance.presentation.benefits.commons.models.BenefitsModel
import com.miralio.performance.presentation.benefits.commons.viewmodels.BaseBenefitsViewModel
import com.miralio.performance.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import com.miralio.performance.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory
import com.miralio.performance.presentation.benefits.tradingsavings.context.PerformanceBenefitsContextWritable
import com.miralio.performance.presentation.common.contexts.PerformanceAccountContext
import com.miralio.performance.presentation.common.models.TradingSavingsException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PerformanceTradingSavingsViewModel @Inject constructor(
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
     * Built from the same AppAnalytics instance that the direct sendEvent calls below use.
     */
    private val analyticsTrigger = AnalyticsTrigger(appAnalytics)

    /**
     * Maps a benefits model to the viewed event, or to null when none applies. Data yields the
     * count of non-empty benefits; for example, three benefits with one empty give amount 2. An
     * error yields amount 0 only when it is a TradingSavingsException, and any other model yields
     * null.
     */
    private fun createViewedEvent(data: BenefitsModel): Event? {
        return when (data) {
            is BenefitsDataModel -> {
                val amount = data.benefits.count { !it.isEmpty() }
                PerformanceTotalSavingsViewed(
                    amount = amount,
                    origin = PerformanceTotalSavingsOrigin.PERFORMANCE
                )
            }
            is BenefitsModel.Error -> {
                if (data.error is TradingSavingsException) {
                    PerformanceTotalSavingsViewed(
                        amount = 0,
                        origin = PerformanceTotalSavingsOrigin.PERFORMANCE
                    )
                } else {
                    null
                }
            }
            else -> null
        }
    }

    init {
        // Runs on the injected io dispatcher inside viewModelScope, so the coroutine is cancelled
        // when the view model is cleared. Here data is the inherited LiveData, converted to a flow
        // for the trigger.
        viewModelScope.launch(dispatchers.io) {
            analyticsTrigger.subscribe(
                flow = data.asFlow(),
                resolver = { createViewedEvent(it) }
            )
        }
    }

    /**
     * This is a getter, so each read builds a new flow from the account bus events, keyed by the
     * fixed screen id.
     */
    val accountTrade: Flow<AccountModel>
        get() = accountModelFor(
            flow = accountBus.event,
            screenId = "PerformanceSummary"
        )

    /**
     * Lets the base class handle the error first, then reports an error event with the performance
     * origin for every failed request.
     */
    override fun onRequestError(e: Exception) {
        super.onRequestError(e)
        appAnalytics.sendEvent(PerformanceBenefitsErrorEvent(origin = PerformanceTotalSavingsOrigin.PERFORMANCE))
    }

    /**
     * Fires the analytics trigger each time the lifecycle owner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        analyticsTrigger.trigger()
    }

    /**
     * Reports that the savings info tooltip was viewed, tagged with the performance origin.
     */
    fun onShowTooltip() {
        appAnalytics.sendEvent(
            PerformanceTotalSavingsInfoViewed(
                origin = PerformanceTotalSavingsOrigin.PERFORMANCE
            )
        )
    }
}
