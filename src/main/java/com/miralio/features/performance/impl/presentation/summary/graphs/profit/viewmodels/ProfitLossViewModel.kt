/*
 * Maps each summary emission from the injected flow to a profit/loss display model, using stats
 * fetched from the repository, and publishes it as LiveData. Collection starts in init on the IO
 * dispatcher. Each emission posts Loading, then either Idle with the model or an Error whose retry
 * action restarts collection. refreshJob keeps one active collector.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.profit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.models.DataModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ProfitLossViewModel @Inject constructor(
    private val performanceData: Flow<PerformanceSummaryData>,
    private val repository: PerformanceRepository
) : BaseViewModel() {

    /**
     * Work runs on IO, so every LiveData update below uses postValue rather than setValue.
     */
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    private val mutableData = MutableLiveData<DataModel>()
    val data: LiveData<DataModel> = mutableData

    private var refreshJob: Job? = null

    init {
        refresh()
    }

    private fun refresh() {
        // Cancelling the previous collection before relaunching keeps a retry from leaving two
        // collectors posting to the same LiveData.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            // Loading is posted on every emission, so each new period or account shows a loading
            // state before its stats arrive.
            performanceData
                .onEach { status.postValue(ViewStatus.Loading) }
                .mapNotNull(::createDataModel)
                .collect {
                    status.postValue(ViewStatus.Idle())
                    mutableData.postValue(it)
                }
        }
    }

    // Returns null after reporting the failure through the view status
    private suspend fun createDataModel(data: PerformanceSummaryData): DataModel? {
        try {
            return DataModel(
                profitLossStats = repository.getProfitLossStats(data.account?.number, data.period),
                period = data.period,
                aggregateIndicators = data.aggregateIndicators,
            )
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets refresh() stop this job cleanly, instead of the
            // cancellation being reported as an Error status.
            throw e
        } catch (e: Exception) {
            logger.error(e)
            status.postValue(
                ViewStatus.Error(
                    e = e,
                    onRefresh = { refresh() },
                )
            )
        }

        // mapNotNull drops the null, so the last published model stays in data while the Error
        // status is shown.
        return null
    }

}
