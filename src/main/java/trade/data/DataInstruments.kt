/*
 * Wraps the instruments array of a response for Gson parsing.
 */
package trade.data

import com.google.gson.annotations.SerializedName

data class DataInstruments(
    @SerializedName("instruments") val instruments: List<DataInstrument>
)
