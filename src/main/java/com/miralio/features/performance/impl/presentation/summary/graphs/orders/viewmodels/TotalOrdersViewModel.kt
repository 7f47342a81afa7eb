/*
 * Turns each emitted PerformanceSummaryData into a DataModel by fetching total order stats from
 * the repository, and publishes it through data while status moves between loading, idle and
 * error. Construction starts collection at once. refresh cancels any earlier collection job before
 * relaunching on IO, so one collector runs at a time. A failed fetch drops that emission and posts
 * an error whose retry callback calls refresh again.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.orders.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.models.DataModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class TotalOrdersViewModel @Inject constructor(
    private val performanceData: Flow<PerformanceSummaryData>,
    private val repository: PerformanceRepository
) : BaseViewModel() {
    private val coroutineContext = Dispatchers.IO

    private var refreshJob: Job? = null

    private val mutableData = MutableLiveData<DataModel>()

    val data: LiveData<DataModel> = mutableData

    init {
        refresh()
    }

    private suspend fun createDataModel(data: PerformanceSummaryData): DataModel? {
        return try {
            val account = data.account
            val ordersStats = repository.getTotalOrdersStats(account?.number, data.period)
            DataModel(data.period, data.aggregateIndicators, ordersStats)
        } catch (ex: CancellationException) {
            // Rethrown so that cancelling refreshJob ends the coroutine instead of being reported
            // as an error by the generic catch below.
            throw ex
        } catch (ex: Exception) {
            logger.error(ex)
            status.postValue(ViewStatus.Error(ex, onRefresh = { refresh() }))
            // Returning null makes mapNotNull skip this emission, so data keeps its previous
            // value.
            null
        }
    }

    private fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            // Loading is posted for each upstream emission, before the repository call for it.
            performanceData.onEach { status.postValue(ViewStatus.Loading) }
                .mapNotNull(::createDataModel).collect {
                    // postValue is used because collection runs on the IO dispatcher, not the main
                    // thread.
                    status.postValue(ViewStatus.Idle())
                    mutableData.postValue(it)
                }
        }
    }
}
