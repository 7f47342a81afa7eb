/*
 * Wraps the list of DataNewsItem entries found under the JSON key results.
 */
package app.trading

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class NewsListData(
    @field:SerializedName("results") val results: List<DataNewsItem>
)
