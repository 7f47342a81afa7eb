package com.miralio.android.pa.api.repository.notifications

import com.miralio.android.pa.api.model.Filters

interface NotificationRepository {

    /**
     * Nullable result: a device may have no stored filters.
     */
    suspend fun getFilters(deviceId: String): Filters

    suspend fun setFilters(deviceId: String, filters: Filters)
}
