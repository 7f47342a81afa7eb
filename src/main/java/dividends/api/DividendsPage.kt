/*
 * Holds one page of dividend records and a nullable cursor string.
 */
package dividends.api

import com.google.gson.annotations.SerializedName

data class DividendsPage(
    @SerializedName("dividends")
    val dividends: List<DividendResponse>,

    @SerializedName("cursor")
    val cursor: String?
)
