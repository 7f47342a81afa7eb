/*
 * Fetches an IP address through GeoApi once and keeps it in memory; a null answer is cached too,
 * as an empty Optional.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.repository.geo.GeoRepository
import com.miralio.android.pa.api.utils.Optional
import com.miralio.pa.data.datasource.network.api.GeoApi
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataGeoRepository @Inject constructor(
    private val api: GeoApi
) : GeoRepository {

    // IP lookup result, cached in memory after the first request
    private var cachedIp: Optional<String>? = null
    private val mutex = Mutex()

    override suspend fun getIpAddress(): String? = fetchIp().getOrNull()

    private suspend fun fetchIp(): Optional<String> {
        cachedIp?.let { return it }
        mutex.withLock {
            // Rechecked under the lock so coroutines queued behind the first request reuse its
            // result rather than calling the API again.
            cachedIp?.let { return it }
            val ip = api.getIp().ip
            return Optional.ofNullable(ip).also { cachedIp = it }
        }
    }
}
