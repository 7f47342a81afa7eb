/*
 * Holds two image strings read from the JSON keys s and m.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class ImagesData(
    @SerializedName("s")
    val small: String,
    @SerializedName("m")
    val medium: String,
)
