/*
 * Request body with one field, which Gson serializes under the country key.
 */
package optin.split

import com.google.gson.annotations.SerializedName

data class OptInSplitRequestDto(
    @SerializedName("country")
    val country: String = "",
)
