/*
 * Holds two image strings, read from the single-letter JSON keys s and m.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class ImagesData(
    @field:SerializedName("s") val small: String,
    @field:SerializedName("m") val medium: String
)
