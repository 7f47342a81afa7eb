/*
 * Immutable news record that implements Serializable; sourceUrl, images, currencyPair, country and
 * text may be null, and text defaults to null when it is omitted.
 */
package com.miralio.android.pa.api.model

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
        val text: String? = null
) : Serializable
