/*
 * Pairs two ImagesData sets read from the JSON keys light and dark.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class ImageThemesData(
    @SerializedName("light")
    val lightImages: ImagesData,
    @SerializedName("dark")
    val darkImages: ImagesData
)
