/*
 * Request body holding one date string, which Gson serializes under the current_time key.
 */
package callback

import com.google.gson.annotations.SerializedName

data class CallbackRequest(
    @SerializedName("current_time")
    val date: String,
)
