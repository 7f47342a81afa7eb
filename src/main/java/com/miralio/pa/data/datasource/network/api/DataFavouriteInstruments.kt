/*
 * Gson model that reads the "favourite_instruments" JSON array into a list of instrument strings.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

data class DataFavouriteInstruments(
    @SerializedName("favourite_instruments")
    val instruments: List<String>
)
