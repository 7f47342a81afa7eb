/*
 * Holds an Int opinion and an Int delta for each of Intraday, ST and MT; all six are nullable, so
 * an absent key reads as null.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class OptionsData(
    @field:SerializedName("opinionIntraday") val opinionIntraday: Int?,
    @field:SerializedName("opinionMT") val opinionMT: Int?,
    @field:SerializedName("deltaST") val deltaST: Int?,
    @field:SerializedName("opinionST") val opinionST: Int?,
    @field:SerializedName("deltaMT") val deltaMT: Int?,
    @field:SerializedName("deltaIntraday") val deltaIntraday: Int?
)
