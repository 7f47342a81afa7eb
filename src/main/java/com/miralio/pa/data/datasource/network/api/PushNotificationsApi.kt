/*
 * Registers and updates a push device using PushApi's request and response types, and reads or
 * writes that device's per-category notification filters. updateDevice and both filter calls
 * address the device through the device_id path segment, so they need the id of a device that is
 * already registered.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import com.miralio.commons.push.impl.api.PushApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PushNotificationsApi {

    /**
     * The device endpoints of PushApi, with only the fields this client sends (nulls are left out).
     */
    @POST("v1/devices/")
    suspend fun registerDevice(@Body request: PushApi.UpdateDeviceRequest): PushApi.RegisterDeviceResponse

    /**
     * Has no return type, so the response body is ignored. A non-2xx reply makes the suspend call
     * throw HttpException.
     */
    @PATCH("v1/devices/{device_id}")
    suspend fun updateDevice(@Path("device_id") deviceId: String, @Body request: PushApi.UpdateDeviceRequest)

    @GET("v1/devices/{device_id}/filters/")
    suspend fun getNotificationsFilters(@Path("device_id") deviceId: String): FiltersResponse

    @PATCH("v1/devices/{device_id}/filters/")
    suspend fun setNotificationsFilters(@Path("device_id") deviceId: String, @Body request: FiltersRequest)

    /**
     * Matches FiltersResponse field for field, and every flag is a non-null Boolean, so each PATCH
     * body carries all seven flags. A fetched response can be copied across one to one before a
     * single flag is changed.
     */
    data class FiltersRequest(
        @SerializedName("news_enabled") val newsEnabled: Boolean,
        @SerializedName("calendar_enabled") val calendarEnabled: Boolean,
        @SerializedName("signals_enabled") val signalsEnabled: Boolean,
        @SerializedName("finance_enabled") val financeEnabled: Boolean,
        @SerializedName("trading_enabled") val tradingEnabled: Boolean,
        @SerializedName("push_enabled") val pushEnabled: Boolean,
        @SerializedName("price_enabled") val priceEnabled: Boolean,
    )

    data class FiltersResponse(
        @SerializedName("news_enabled") val newsEnabled: Boolean,
        @SerializedName("calendar_enabled") val calendarEnabled: Boolean,
        @SerializedName("signals_enabled") val signalsEnabled: Boolean,
        @SerializedName("finance_enabled") val financeEnabled: Boolean,
        @SerializedName("trading_enabled") val tradingEnabled: Boolean,
        @SerializedName("push_enabled") val pushEnabled: Boolean,
        @SerializedName("price_enabled") val priceEnabled: Boolean,
    )
}
