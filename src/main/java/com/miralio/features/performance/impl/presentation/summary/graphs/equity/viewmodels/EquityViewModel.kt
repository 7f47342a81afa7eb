/*
 * Loads equity graph data for whichever account and period the injected summary flow emits, and
 * publishes it through LiveData alongside the shared status. Construction starts a collection job
 * on the IO dispatcher. Each emission sets Loading, then fetches three repository results in turn,
 * then sets Idle and posts the model. A failed fetch posts an Error whose retry restarts the whole
 * collection.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.equity.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.models.DataModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class EquityViewModel @Inject constructor(
    private val performanceData: Flow<PerformanceSummaryData>,
    private val repository: PerformanceRepository
) : BaseViewModel() {

    /**
     * Repository calls run off the main thread, so every update reaches LiveData through
     * postValue.
     */
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    /**
     * Kept so a retry cancels the previous collection first; otherwise two collectors would post
     * into the same LiveData.
     */
    private var refreshJob: Job? = null

    private val mutableData = MutableLiveData<DataModel>()
    val data: LiveData<DataModel> = mutableData

    init {
        refresh()
    }

    // Returns null after reporting the error status when loading fails.
    private suspend fun createDataModel(
        data: PerformanceSummaryData
    ): DataModel? = try {
        val number = data.account?.number
        val period: TimePeriod = data.period
        // The three calls run one after another, and a failure in any of them discards the results
        // already fetched for that emission.
        val datamartIndicators = repository.getDatamartIndicators(account = number, period = period)
        val equityStats = repository.getEquityStats(account = number, period = period)
        val currentIndicators = repository.getCurrentIndicators(account = number, period = period)
        DataModel(
            period = period,
            datamartIndicators = datamartIndicators,
            linesData = equityStats.statsData,
            currentIndicators = currentIndicators,
            lastUpdated = equityStats.timestamp
        )
    } catch (exception: CancellationException) {
        // Rethrown so that cancelling refreshJob stops the coroutine instead of being reported as
        // an error.
        throw exception
    } catch (exception: Exception) {
        logger.error(exception)
        status.postValue(ViewStatus.Error(exception, onRefresh = { refresh() }))
        // Returning null makes mapNotNull drop this emission, so data keeps its last model while
        // the status shows the error.
        null
    }

    private fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            performanceData
                .onEach { status.postValue(ViewStatus.Loading) }
                .mapNotNull(::createDataModel)
                .collect { dataModel ->
                    status.postValue(ViewStatus.Idle())
                    mutableData.postValue(dataModel)
                }
        }
    }
}
