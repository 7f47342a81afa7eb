/*
 * Gson subscription message listing instruments for ticks; callers supply only the list, as the
 * event is fixed.
 */
package quotes.model

import com.google.gson.annotations.SerializedName

data class Ticks private constructor(
    @SerializedName("event") private val event: String,
    @SerializedName("instruments") private val instruments: List<String>
) {

    // Always a "ticks" subscription event
    constructor(instruments: List<String>) : this("ticks", instruments)
}
