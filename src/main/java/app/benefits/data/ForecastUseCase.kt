/*
 * Reads the swapFreeStatus flag from remote config after a refresh that does not force a fetch.
 */
package app.benefits.data

import app.pricealerts.usecase.RemoteConfigSource

class ForecastUseCase(
    val repository: RemoteConfigSource,
) {

    suspend fun fetchLatest(): Boolean {
        val remoteConfig = repository.refresh(forceFetch = false)
        return remoteConfig.swapFreeStatus
    }
}
