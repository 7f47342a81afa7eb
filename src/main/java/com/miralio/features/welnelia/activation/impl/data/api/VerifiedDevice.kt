/*
 * Gson-mapped verified-device response, read from snake_case JSON keys, with device id, model name
 * and two push flags.
 */
package com.miralio.features.welnelia.activation.impl.data.api

import com.google.gson.annotations.SerializedName

data class VerifiedDevice(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("model_name") val modelName: String,
    @SerializedName("push_enabled") val pushEnabled: Boolean,
    @SerializedName("os_push_enabled") val osPushEnabled: Boolean
)
