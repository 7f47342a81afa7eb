/*
 * Pairs two image sets, read from the JSON keys light and dark.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class ImageThemesData(
    @field:SerializedName("light") val lightImages: ImagesData,
    @field:SerializedName("dark") val darkImages: ImagesData
)
