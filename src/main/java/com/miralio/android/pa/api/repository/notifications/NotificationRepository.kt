package com.miralio.android.pa.api.repository.notifications

import com.miralio.android.pa.api.model.Filters

interface NotificationRepository {

    /**
     * Nullable result: a device may have no stored filters.
     */
    suspend fun getFilters(deviceId: String): Filters

    suspend fun setFilters(deviceId: String, filters: Filters)

    /**
     * Returns the id that the server gives the new device.
     */
    suspend fun registerDevice(provider: String, token: String, language: String): String

    suspend fun updateDevice(deviceId: String, provider: String, token: String, language: String)
}
