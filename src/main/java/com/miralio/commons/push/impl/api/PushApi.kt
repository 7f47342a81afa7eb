/*
 * Retrofit description of the device endpoints, with Gson models for their JSON bodies. A device
 * is first created with POST, whose response carries the server id, and that id is then passed as
 * the path segment of PATCH updates.
 */
package com.miralio.commons.push.impl.api

import com.google.gson.annotations.SerializedName

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PushApi {
    @POST("v1/devices/")
    suspend fun createDevice(@Body request: RegisterDeviceRequest): RegisterDeviceResponse

    @PATCH("v1/devices/{id}")
    suspend fun updateDevice(@Path(value = "id") deviceId: String, @Body request: UpdateDeviceRequest)

    data class RegisterDeviceRequest(
        @SerializedName("language") val language: String,
        @SerializedName("token") val token: String,
        @SerializedName("provider") val provider: String,
        @SerializedName("public_key") val publicKey: String,
        @SerializedName("model_name") val modelName: String,
        @SerializedName("os_push_enabled") val osPushEnabled: Boolean,
    )

    data class RegisterDeviceResponse(
        @SerializedName("id") val deviceId: String,
    )

    /**
     * Every field is nullable and defaults to null, so a caller sets only what changed; under
     * Gson's default settings, null fields are left out of the JSON.
     */
    data class UpdateDeviceRequest(
        @SerializedName("language") val language: String? = null,
        @SerializedName("token") val token: String? = null,
        @SerializedName("provider") val provider: String? = null,
        @SerializedName("public_key") val publicKey: String? = null,
        @SerializedName("model_name") val modelName: String? = null,
        @SerializedName("os_push_enabled") val osPushEnabled: Boolean? = null,
    )
}
