/*
 * Manages push notification settings for a device through PushNotificationsApi. registerDevice
 * returns the deviceId that updateDevice and the filter calls take as input. Filters are mapped
 * from the network response on read and copied field by field into a request on write.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.commons.push.impl.api.PushApi
import com.miralio.pa.data.datasource.network.api.PushNotificationsApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import javax.inject.Inject

class MiralioNotificationRepository @Inject constructor(
    private val api: PushNotificationsApi
) : NotificationRepository {

    override suspend fun getFilters(deviceId: String): Filters =
        NetworkDataMapper.map(api.getNotificationsFilters(deviceId))

    override suspend fun setFilters(
        deviceId: String,
        filters: Filters
    ) {
        api.setNotificationsFilters(
            deviceId = deviceId,
            request = with(filters) {
                // Arguments are positional, so their order must match the FiltersRequest
                // constructor's parameter order or flags land in the wrong fields.
                PushNotificationsApi.FiltersRequest(
                    newsEnabled,
                    calendarEnabled,
                    signalsEnabled,
                    financeEnabled,
                    tradingEnabled,
                    pushEnabled,
                    priceEnabled
                )
            }
        )
    }

    /**
     * Only the deviceId is kept from the registration response.
     */
    override suspend fun registerDevice(provider: String, token: String, language: String): String =
        api.registerDevice(PushApi.UpdateDeviceRequest(language = language, token = token, provider = provider)).deviceId

    override suspend fun updateDevice(deviceId: String, provider: String, token: String, language: String) =
        api.updateDevice(deviceId, PushApi.UpdateDeviceRequest(language = language, token = token, provider = provider))
}
