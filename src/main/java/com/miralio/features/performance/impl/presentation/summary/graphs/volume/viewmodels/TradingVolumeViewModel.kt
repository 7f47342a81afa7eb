/*
 * Turns each emission of performance summary data into a DataModel by fetching trading volume
 * stats for its account and period. Progress and failures go to the inherited status as Loading,
 * Idle or Error. Collection starts on construction and restarts from the error's retry action,
 * replacing any earlier collection. Work runs on the IO dispatcher, so both LiveData holders are
 * updated with postValue.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.volume.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.models.DataModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class TradingVolumeViewModel @Inject constructor(
    private val performanceData: Flow<PerformanceSummaryData>,
    private val repository: PerformanceRepository
) : BaseViewModel() {

    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    private val mutableData = MutableLiveData<DataModel>()
    val data: LiveData<DataModel> get() = mutableData

    /**
     * Holds the one active collection, so a retry replaces it instead of adding a second
     * collector.
     */
    private var refreshJob: Job? = null

    init {
        refresh()
    }

    /**
     * On any failure other than cancellation, it logs, posts an error whose retry calls refresh,
     * and returns null; mapNotNull then drops that emission, so data keeps its last value.
     */
    private suspend fun createDataModel(data: PerformanceSummaryData): DataModel? {
        try {
            val stats = repository
                .getTradingVolumeStats(
                    data.account?.number,
                    data.period
                )
            return DataModel(data.period, data.aggregateIndicators, stats)
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling refreshJob ends the collection instead of being reported
            // as an error.
            throw exception
        } catch (exception: Exception) {
            logger.error(exception)
            status.postValue(ViewStatus.Error(exception) { refresh() })
            return null
        }
    }

    private fun refresh() {
        // Without this, a retry would leave two collectors posting to the same LiveData.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            performanceData
                .onEach {
                    // Posted before every fetch, so each new summary shows loading until Idle or
                    // Error follows.
                    status.postValue(ViewStatus.Loading)
                }
                .mapNotNull {
                    createDataModel(it)
                }
                .collect {
                    // Reached only when a model was built, so a failed fetch leaves the status at
                    // Error.
                    status.postValue(ViewStatus.Idle())
                    mutableData.postValue(it)
                }
        }
    }
}
