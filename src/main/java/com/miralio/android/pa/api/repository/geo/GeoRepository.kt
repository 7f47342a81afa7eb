/*
 * Declares a suspending lookup of an IP address as a nullable string.
 */
package com.miralio.android.pa.api.repository.geo

interface GeoRepository {
    suspend fun getIpAddress(): String?
}
