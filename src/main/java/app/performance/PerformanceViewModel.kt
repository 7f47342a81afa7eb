/*
 * Starts a coroutine on the computation dispatcher as soon as it is constructed, and supplies
 * loadPerformance, which turns a PerformanceSummaryData into a StatsDataModel. The summary's
 * account number and period go to the repository's fetchPrecipitation, and the result is combined
 * with the summary's aggregate indicators. On failure the error is logged, the view model state
 * becomes an ErrorWithAction whose retry dispatches back to the view model, and the caller
 * receives null.
 */
package app.performance

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.benefits.data.ForecastRemoteDataSource
import app.dispatch.ActionDispatcher2
import app.dispatch.ActionSuspendLambda
import app.dispatchers.ThreadPoolDispatchers
import app.error4.ErrorWithAction
import app.flow13.CoroutineDispatchers
import app.performance.summary.PerformanceSummaryData
import app.stats.StatsDataModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PerformanceViewModel(
    private val performanceData: Flow<Any?>,
    private val repository:  ForecastRemoteDataSource,
    coroutineDispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {
    /**
     * The injected CoroutineDispatchers must be a ThreadPoolDispatchers; any other implementation
     * fails this cast during construction.
     */
    private val dispatcher = (coroutineDispatchers as ThreadPoolDispatchers).computationDispatcher()
    private val stateFlow = MutableStateFlow<Any?>(null)
    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher, block = ActionSuspendLambda(this, null, 20))
    }

    suspend fun loadPerformance(viewModel: PerformanceViewModel, summary: PerformanceSummaryData): StatsDataModel? {
        // Every Exception is caught here except CancellationException, which is rethrown so
        // cancellation propagates instead of ending in the error state.
        return try {
            val account = summary.account
            // A summary without an account sends a null account number to the repository.
            val accountNumber = account?.number
            val period = summary.period
            // Reads the repository from the viewModel argument rather than from this instance, so
            // the caller decides which view model's repository and state are used.
            val totalPips = viewModel.repository.fetchPrecipitation(
                accountNumber,
                period
            )
            StatsDataModel(
                period,
                summary.aggregateIndicators,
                totalPips
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = e

            viewModel.logger.logError(error)
            val exception = error

            // The retry action holds viewModel, so retrying from the error screen dispatches back
            // to the same view model.
            viewModel.state.value = ErrorWithAction(
                error = exception,
                onRetry = ActionDispatcher2(23, viewModel)
            )
            // Null tells the caller there are no stats, and the error is reported only through
            // state.
            null
        }
    }
}
