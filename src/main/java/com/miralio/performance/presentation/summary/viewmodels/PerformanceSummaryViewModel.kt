/*
 * Drives the performance summary screen by watching the account count, the selected account and
 * the selected period from PerformanceAccountContext, and reloading aggregate indicators from
 * PerformanceRepository on the IO dispatcher whenever any of them changes. Each load ends in one
 * of two ways: status becomes Idle and a PerformanceSummaryData is pushed into
 * performanceContextFlow, or status becomes an Error for no accounts, no trading activity or a
 * failed load. ViewedEventTrigger watches both status and performanceContextFlow, and on onResume
 * it turns their current state into a viewed analytics event. UI changes to account or period are
 * sent to analytics and then written into the shared context that the refresh pipeline collects.
 */
package com.miralio.performance.presentation.summary.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.performance.analytics.PerformanceSummaryAccountChangedEvent
import com.miralio.performance.analytics.PerformanceSummaryTimeframeChangedEvent
import com.miralio.performance.analytics.PerformanceSummaryViewedEvent
import com.miralio.performance.analytics.PerformanceSummaryViewedFailedEvent
import com.miralio.performance.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.performance.domain.repositories.PerformanceRepository
import com.miralio.performance.presentation.common.contexts.PerformanceAccountContext
import com.miralio.performance.presentation.common.contexts.PerformanceContextFlow
import com.miralio.performance.presentation.common.contexts.PerformanceSummaryData
import com.miralio.performance.presentation.common.models.NoAccountsException
import com.miralio.performance.presentation.common.models.NoTradingActivityException
import com.miralio.performance.presentation.common.views.utils.ViewedEventTrigger
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class PerformanceSummaryViewModel @Inject constructor(
    val performanceContextFlow: PerformanceContextFlow,
    private val performanceAccountContext: PerformanceAccountContext,
    private val repository: PerformanceRepository,
    private val appAnalytics: AppAnalytics,
    private val terminalConnection: TerminalConnection
) : BaseViewModel(), DefaultLifecycleObserver {

    val account: LiveData<AccountModel?> = performanceAccountContext.selectedAccountFlow.asLiveData()
    val period: LiveData<TimePeriod> = performanceAccountContext.selectedPeriod.asLiveData()

    /**
     * Holds the single running collector; refresh cancels it before launching another, so only one
     * pipeline posts to status at a time.
     */
    private var refreshJob: Job? = null

    /**
     * Declared before init, so the trigger is already subscribed when the first refresh posts a
     * status.
     */
    private val viewedEventTrigger = ViewedEventTrigger(appAnalytics).apply {
        subscribe(
            viewModelScope,
            status.asFlow(),
            performanceContextFlow.listener(),
            ::createViewedEvent
        )
    }

    /**
     * Must stay above init, because refresh launches on it and a property declared later would
     * still be uninitialized.
     */
    private val coroutineContext = Dispatchers.IO

    init {
        refresh()
    }

    /**
     * Idle with data gives WithTradingData, and errors caused by NoAccountsException or
     * NoTradingActivityException give NoAccount or NoTradingData. Loading, other errors and Idle
     * without data give null, so no event is sent.
     */
    private fun createViewedEvent(status: ViewStatus, data: PerformanceSummaryData?): Event? {
        return if (status is ViewStatus.Idle && data != null) {
            PerformanceSummaryViewedEvent(PerformanceSummaryViewedEvent.Status.WithTradingData)
        } else if (status is ViewStatus.Error && status.e is NoAccountsException) {
            PerformanceSummaryViewedEvent(PerformanceSummaryViewedEvent.Status.NoAccount)
        } else if (status is ViewStatus.Error && status.e is NoTradingActivityException) {
            PerformanceSummaryViewedEvent(PerformanceSummaryViewedEvent.Status.NoTradingData)
        } else null
    }

    /**
     * A missing volume counts as 0.0, so indicators with profit and orders but a null deltaValue
     * still count as no activity.
     */
    private fun hasTradingActivity(indicators: AggregateIndicators): Boolean = with(indicators) {
        netProfit != null
                && ordersNumber != null
                && (tradingVolume?.volumeData?.deltaValue ?: 0.0) != 0.0
    }

    private suspend fun loadAggregateIndicators(
        account: AccountModel?,
        period: TimePeriod
    ): AggregateIndicators? {
        return try {
            repository.getAggregateIndicators(account?.number, period)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error(e)
            appAnalytics.sendEvent(PerformanceSummaryViewedFailedEvent())
            // Retry restarts the whole pipeline, and returning null makes updateSummaryData stop
            // without changing the context.
            setError(ViewStatus.Error(e, retry = { refresh() }))
            null
        }
    }

    private fun setError(error: ViewStatus.Error) {
        // postValue is used because callers run on the IO dispatcher, not the main thread.
        status.postValue(error)
    }

    private suspend fun updateSummaryData(account: AccountModel?, period: TimePeriod) {
        val indicators = loadAggregateIndicators(account, period) ?: return

        if (hasTradingActivity(indicators)) {
            status.postValue(ViewStatus.Idle())
            performanceContextFlow.setValue(PerformanceSummaryData(account, period, indicators))
        } else {
            setError(ViewStatus.Error(NoTradingActivityException()))
        }
    }

    fun getCurrentSelectedAccount(): AccountModel = terminalConnection.awaitConnection().account()

    /**
     * Fires only if this view model has been added as an observer of a lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewedEventTrigger.trigger()
    }

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            // Combine emits once all three flows have a value and again on any change, posting
            // Loading first each time; the job runs until it is cancelled.
            combine(
                performanceAccountContext.accountsCountFlow,
                performanceAccountContext.selectedAccountFlow,
                performanceAccountContext.selectedPeriod,
            ) { accountsCount, selectedAccount, selectedPeriod ->
                status.postValue(ViewStatus.Loading)

                // With zero accounts, the repository is never called.
                if (accountsCount == 0) {
                    setError(ViewStatus.Error(NoAccountsException()))
                    return@combine
                }

                updateSummaryData(selectedAccount, selectedPeriod)
            }.collect()
        }
    }

    fun setAccount(account: AccountModel?) {
        // The analytics event is sent before the context changes, so it goes out before the reload
        // that the context change causes.
        appAnalytics.sendEvent(PerformanceSummaryAccountChangedEvent(account))
        performanceAccountContext.setAccount(account)
    }

    fun setPeriod(period: TimePeriod) {
        appAnalytics.sendEvent(PerformanceSummaryTimeframeChangedEvent(period))
        performanceAccountContext.setPeriod(period)
    }
}
