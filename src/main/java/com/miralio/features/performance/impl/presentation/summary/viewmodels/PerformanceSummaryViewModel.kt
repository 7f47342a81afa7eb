/*
 * Keeps a performance summary in step with the account context. Refresh combines the account
 * count, the selected account and the selected period. Each emission first posts Loading. Zero
 * accounts then posts an error. Otherwise the repository's indicators are loaded: trading activity
 * posts Idle and pushes the data into performanceContextFlow, while no activity posts an error
 * carrying the terminal connection's account. setAccount and setPeriod send analytics and then
 * write to the same context, which makes the running collection reload.
 */
package com.miralio.features.performance.impl.presentation.summary.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.analytics.PerformanceSummaryAccountChangedEvent
import com.miralio.features.performance.impl.analytics.PerformanceSummaryTimeframeChangedEvent
import com.miralio.features.performance.impl.analytics.PerformanceSummaryViewedFailedEvent
import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceContextFlow
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.features.performance.impl.presentation.common.models.NoAccountsException
import com.miralio.features.performance.impl.presentation.common.models.NoTradingActivityException
import com.miralio.features.performance.impl.presentation.common.views.utils.ViewedEventTrigger
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class PerformanceSummaryViewModel @Inject constructor(
    val performanceContextFlow: PerformanceContextFlow,
    private val performanceAccountContext: PerformanceAccountContext,
    private val repository: PerformanceRepository,
    private val appAnalytics: AppAnalytics,
    private val terminalConnection: TerminalConnection
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Variables
     */

    private var refreshJob: Job? = null

    /**
     * Constants
     */

    val account: LiveData<AccountModel?> = performanceAccountContext.selectedAccountFlow.asLiveData()
    /**
     * Mirrors the context's selected period for observers.
     */
    val period: LiveData<TimePeriod> = performanceAccountContext.selectedPeriod.asLiveData()
    private val viewedEventTrigger: ViewedEventTrigger = ViewedEventTrigger(appAnalytics)
    /**
     * Dispatcher for the refresh coroutine, so repository and connection calls run off the main
     * thread.
     */
    private val coroutineContext = Dispatchers.IO

    /**
     * The terminal connection's account that the current no-activity error carries.
     */
    val currentSelectedAccount: AccountModel?
        get() = ((status.value as? ViewStatus.Error)?.e as? NoTradingActivityException)?.account

    init {
        // Starts collecting right away, so loading begins as soon as the view model is built.
        refresh()
    }

    /**
     * Methods
     */

    private fun hasTradingActivity(indicators: AggregateIndicators) =
        indicators.netProfit != null
                && indicators.ordersNumber != null
                && indicators.tradingVolume != null
                && indicators.tradingVolume.volumeData.deltaValue != 0.0

    /**
     * Returns null on any failure, after logging it, sending a failure event and posting an error
     * whose retry action calls refresh again.
     */
    private suspend fun loadAggregateIndicators(account: AccountModel?, period: TimePeriod): AggregateIndicators? =
        try {
            // A null account passes a null number to the repository.
            repository.getAggregateIndicators(account?.number, period)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled refresh job stops quietly instead of showing an error
            // screen.
            throw e
        } catch (e: Exception) {
            logger.error(e)
            appAnalytics.sendEvent(PerformanceSummaryViewedFailedEvent())
            setError(ViewStatus.Error(e, onRefresh = { refresh() }))
            null
        }

    @VisibleForTesting
    internal fun setError(error: ViewStatus.Error) {
        // postValue is used because callers run on the IO dispatcher rather than the main thread.
        status.postValue(error)
    }

    @VisibleForTesting
    internal suspend fun updateSummaryData(account: AccountModel?, period: TimePeriod) {
        // Do not update data on the UI if the aggregation request fails
        val indicators = loadAggregateIndicators(account, period) ?: return
        // Activity needs net profit, order count and trading volume to be non-null and the
        // volume's delta to differ from 0.0. A delta of exactly 0.0 falls to the no-activity
        // branch.
        when {
            hasTradingActivity(indicators) -> {
                status.postValue(ViewStatus.Idle())
                performanceContextFlow.setValue(
                    PerformanceSummaryData(account, period, indicators))
            }

            else -> {
                // Suspends until a terminal connection is available. The error carries that
                // connection's account, not the selected one, and currentSelectedAccount reads it
                // back.
                val connection = terminalConnection.awaitConnection()
                val account = connection.account()
                setError(ViewStatus.Error(NoTradingActivityException(account)))
            }
        }
    }

    /**
     * DefaultLifecycleObserver
     */

    override fun onResume(owner: LifecycleOwner) {
        // Lets the trigger send the viewed event each time the owner resumes.
        viewedEventTrigger.trigger()
    }

    fun refresh() {
        // Cancels the previous collector, so only one job at a time posts status for a given set
        // of context values.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            // Emits only once all three flows have produced a value. After that, any change runs
            // the block again with the latest values.
            combine(
                performanceAccountContext.accountsCountFlow,
                performanceAccountContext.selectedAccountFlow,
                performanceAccountContext.selectedPeriod
            ) { accountsCount, account, period ->
                status.postValue(ViewStatus.Loading)
                when {
                    // Skips the repository call entirely when no accounts exist.
                    accountsCount == 0 -> {
                        setError(ViewStatus.Error(NoAccountsException()))
                    }
                    else -> updateSummaryData(account, period)
                }
            }.collect()
        }
    }

    fun setAccount(account: AccountModel?) {
        // The analytics event is sent before the context changes, and that change drives the
        // reload.
        appAnalytics.sendEvent(PerformanceSummaryAccountChangedEvent(account))
        performanceAccountContext.setAccount(account)
    }

    fun setPeriod(period: TimePeriod) {
        // Same order as setAccount: the event is sent first, then the period change triggers a
        // reload.
        appAnalytics.sendEvent(PerformanceSummaryTimeframeChangedEvent(period))
        performanceAccountContext.setPeriod(period)
    }
}
