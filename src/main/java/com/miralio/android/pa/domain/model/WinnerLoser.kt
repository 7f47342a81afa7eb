/*
 * Pairs a symbol with a numeric value, read by Gson from same-named JSON keys.
 */
package com.miralio.android.pa.domain.model

import com.google.gson.annotations.SerializedName

data class WinnerLoser(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("value") val value: Double
)
