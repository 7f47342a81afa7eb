/*
 * Turns each non-null PerformanceSummaryData from the injected flow into a DataModel and publishes
 * it through dataFlow. The DataModel joins the period and aggregate indicators with the
 * repository's fetchWindForecast result. Collection starts at construction and runs on the
 * computation dispatcher inside viewModelScope. A failed fetch logs the error, publishes null, and
 * offers a retry action that restarts collection.
 */
package app.performance.volumegraph

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.error4.ErrorWithAction
import app.flow13.CoroutineDispatchers
import app.forecast.ForecastRepository
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import app.stats.model.DataModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VolumeGraphViewModel(
    private val performanceData: Flow<PerformanceSummaryData?>,
    private val repository: ForecastRepository,
    coroutineDispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    private val ioDispatcher = coroutineDispatchers.computationDispatcher()
    private val dataState = MutableStateFlow<DataModel?>(null)
    val dataFlow: StateFlow<DataModel?> = dataState

    private var loadJob: Job? = null

    init {
        load()
    }

    private fun load() {
        // Cancelling the previous collector means a retry never leaves two collectors writing
        // dataState at once.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(ioDispatcher) {
            performanceData.collect { collected ->
                collected ?: return@collect

                dataState.value = loadData(collected)
            }
        }
    }

    // Returns null after reporting the error when loading fails.
    private suspend fun loadData(collected: PerformanceSummaryData): DataModel? {
        try {
            val volumeData = repository.fetchWindForecast(
                collected.account?.number,
                collected.period,
            )

            return DataModel(
                period = collected.period,
                averages = collected.aggregateIndicators,
                data = volumeData,
            )
        } catch (ex: Exception) {
            logger.logError(ex)
            // compareAndSet only stores the error when no error is already held, so a later
            // failure never replaces an earlier one.
            state.compareAndSet(null, ErrorWithAction(ex) { load() })
            return null
        }
    }
}
