/*
 * Bundles the forecast remote source with the coroutine dispatchers as one dependency.
 */
package app.data.sync

import app.benefits.data.ForecastRemoteDataSource
import app.flow13.CoroutineDispatchers

internal class PerformanceAccountsDependencies(
    val repository: ForecastRemoteDataSource,
    val dispatchers: CoroutineDispatchers
)
