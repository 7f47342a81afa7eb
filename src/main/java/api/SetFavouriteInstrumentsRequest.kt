/*
 * Gson writes this body as an object holding a favourite_instruments array.
 */
package api

import com.google.gson.annotations.SerializedName

data class SetFavouriteInstrumentsRequest(
    @SerializedName("favourite_instruments") val instruments: List<String>
)
