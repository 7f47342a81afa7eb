/*
 * Gson wrapper that reads an API payload from its data field.
 */
package com.miralio.features.cymenex.data.models

import com.google.gson.annotations.SerializedName

internal class DataResponse<T : Any>(
    @SerializedName("data") val data: T,
)
