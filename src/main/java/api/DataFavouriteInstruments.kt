/*
 * Gson-mapped body holding the favourite_instruments string list from the server.
 */
package api

import com.google.gson.annotations.SerializedName

data class DataFavouriteInstruments(
    @SerializedName("favourite_instruments")
    val instruments: List<String>
)
