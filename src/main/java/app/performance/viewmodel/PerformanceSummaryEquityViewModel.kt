/*
 * Loads equity performance data for each PerformanceSummaryData emitted by the input flow and
 * publishes it through state. The init block starts a collection job, and each emission runs the
 * load on the dependencies' computation dispatcher and maps the result into a DataModel. Failures
 * are logged and put into errorState with a retry action that restarts the whole collection, and
 * state then becomes null for that emission.
 */
package app.performance.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.collect.withDispatcher
import app.stats.model.DataModel
import app.data.sync.PerformanceAccountsDependencies
import app.dispatchers.ThreadPoolDispatchers
import app.error4.ErrorWithAction
import app.flow13.CoroutineDispatchers
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerformanceSummaryEquityViewModel(
    private val performanceData: Flow<PerformanceSummaryData>,
    coroutineDispatchers: CoroutineDispatchers,
    private val getPerformanceSummaryEquityDataModel: PerformanceAccountsDependencies,
) : BaseViewModel() {
    /**
     * The cast requires the supplied CoroutineDispatchers to be a ThreadPoolDispatchers; any other
     * implementation throws ClassCastException at construction.
     */
    private val dispatcher = (coroutineDispatchers as ThreadPoolDispatchers).computationDispatcher
    private val mutableState: MutableStateFlow<DataModel?> = MutableStateFlow(null)
    val state: StateFlow<DataModel?> = mutableState
    private var refreshJob: Job? = null

    init {
        launchEquityLoad()
    }

    private suspend fun loadEquityData(summary: PerformanceSummaryData): DataModel? {
        return try {
            val result = withContext(
                context = getPerformanceSummaryEquityDataModel.dispatchers.computationDispatcher,
                block = {
                    getPerformanceSummaryEquityDataModel.load(summary.account?.number, summary.period)
                },
            )
            DataModel(
                period = summary.period,
                indicators = result.datamartIndicators,
                lines = result.equityStats.statsData,
                currentIndicators = result.currentIndicators,
                updatedAt = result.equityStats.timestamp,
            )
        } catch (e: CancellationException) {
            // Rethrowing lets the job stop when a retry or viewModelScope cancels it, instead of
            // reporting cancellation as an error.
            throw e
        } catch (e: Exception) {
            // Report the failure and expose an error that retries the load
            logger.logException(e)
            errorState.value = ErrorWithAction(e, action = { launchEquityLoad() })
            null
        }
    }

    private fun launchEquityLoad() {
        // Cancelling first keeps a retry from leaving two collectors racing to write mutableState.
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch(
            context = logger.withDispatcher(logger, dispatcher),
            block = {
                performanceData.collect { mutableState.value = loadEquityData(it) }
            },
        )
    }
}
