/*
 * Request body that sends instrument names under the JSON key "favourite_instruments".
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

data class SetFavouriteInstrumentsRequest(
    @SerializedName("favourite_instruments")
    val instruments: List<String>
)
