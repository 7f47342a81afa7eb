/*
 * A response envelope, mapped by Gson, that pairs a typed data payload with an integer code.
 */
package com.miralio.core.utils

import com.google.gson.annotations.SerializedName

class DataResponse<T>(
    @SerializedName(value = "data") val data: T,
    @SerializedName(value = "code") val code: Int
)
