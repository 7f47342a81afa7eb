/*
 * Serializable news entry whose id, date, topic, title and author are always present, while source
 * URL, images, currency pair, country and text may be null.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

data class NewsItem(
        val id: String,
        val date: Date,
        val topic: String,
        val sourceUrl: String?,
        val images: Map<String, String>?,
        val title: String,
        val author: String,
        val currencyPair: String?,
        val country: String?,
        val text: String?
) : Serializable
