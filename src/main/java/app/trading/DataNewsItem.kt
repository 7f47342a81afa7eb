package app.trading

import xw1.b_2

/**
 * id, date, topic, author and title are required. date stays a raw String here.
 */
data class DataNewsItem(
    @b_2("id") val id: String,
    @b_2("date") val date: String,
    @b_2("topic") val topic: String,
    @b_2("author") val author: String,
    @b_2("source_url") val sourceUrl: String?,
    @b_2("images") val images: Map<String, String>?,
    @b_2("title") val title: String,
    @b_2("currency_pair") val currencyPair: String?,
    @b_2("country") val country: String?,
    @b_2("text") val text: String?,
    @b_2("tags") val tags: List<String>?
)
