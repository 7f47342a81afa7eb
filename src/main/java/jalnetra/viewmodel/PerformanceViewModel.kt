/*
 * Converts each performance summary from the incoming flow into a DataModel, adding an air-quality
 * lookup from the repository, and stores the result in a state flow. A failure is logged and
 * reported through errors with an action that cancels the collection, and it leaves the state
 * null.
 */
package jalnetra.viewmodel

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.error4.ErrorWithAction
import app.performance.summary.PerformanceSummaryData
import datamodel.DataModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jalnetra.repository.PerformanceRepository

class PerformanceViewModel(
    private val performanceData: Flow<PerformanceSummaryData>,
    private val repository: PerformanceRepository,
    coroutineDispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    private val dispatcher = coroutineDispatchers.computation()

    private val _state: MutableStateFlow<DataModel?> = MutableStateFlow(null)
    private var job: Job? = null

    init {
        job?.cancel()
        job = viewModelScope.launch(dispatcher) {
            // collectLatest cancels a conversion still running for an older summary when a newer
            // one arrives, so a slow fetch cannot overwrite newer data.
            performanceData.collectLatest {
                _state.value = it.toDataModel()
            }
        }
    }

    private suspend fun PerformanceSummaryData.toDataModel(): DataModel? {
        return try {
            DataModel(
                period = this.period,
                aggregateIndicators,
                repository.fetchAirQuality(account?.number, period)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error(e)
            errors.value = ErrorWithAction(e, { job?.cancel() })
            null
        }
    }
}
