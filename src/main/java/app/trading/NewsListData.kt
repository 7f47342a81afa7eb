package app.trading

import serialization.JsonField

/**
 * The results key holds the list. Neither the list nor its items are declared nullable.
 */
@Suppress("unused")
data class NewsListData(
    @field:JsonField("results") val results: List<DataNewsItem>
)
