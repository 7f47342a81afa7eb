/*
 * Serializable news entry; id, date, topic, title and author are required, and every other field
 * may be null.
 */
package account5

import java.io.Serializable
import java.util.Date

data class NewsItem(
    val id: String,
    val date: Date,
    val topic: String,
    val sourceUrl: String?,
    val images: Map<String?, String?>?,
    val title: String,
    val author: String,
    val currencyPair: String?,
    val country: String?,
    val text: String?
) : Serializable
