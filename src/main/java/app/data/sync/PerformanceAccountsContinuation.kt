/*
 * Picks one of three ForecastRemoteDataSource calls by mode and runs it with the stored key and
 * period when invoked as a suspend function of a scope.
 */
package app.data.sync

import com.miralio.android.pa.domain.model.performance.TimePeriod
import kotlinx.coroutines.CoroutineScope

internal class PerformanceAccountsContinuation(
    private val mode: Int,
    private val dependencies: PerformanceAccountsDependencies,
    private val key: String,
    private val request: TimePeriod
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        // Mode 0 fetches the hourly forecast and 1 the UV index; any other value, such as 2 or -1,
        // fetches the history.
        return when (mode) {
            0 -> dependencies.repository.fetchHourlyForecast(key, request)
            1 -> dependencies.repository.fetchUvIndex(key, request)
            else -> dependencies.repository.fetchHistory(key, request)
        }
    }
}
