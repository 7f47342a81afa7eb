/*
 * Holds one news item decoded by Gson from a JSON object, with each property bound to the key in
 * its SerializedName annotation.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * The images field is a map of string keys to string values. The text and tags defaults take
 * effect only when Kotlin code calls the constructor.
 */
data class DataNewsItem(
    @SerializedName(
        "id"
    ) val id: String,
    @SerializedName(
        "date"
    ) val date: String,
    @SerializedName(
        "topic"
    ) val topic: String,
    @SerializedName(
        "author"
    ) val author: String,
    @SerializedName(
        "source_url"
    ) val sourceUrl: String?,
    @SerializedName(
        "images"
    ) val images: Map<String, String>?,
    @SerializedName(
        "title"
    ) val title: String,
    @SerializedName(
        "currency_pair"
    ) val currencyPair: String?,
    @SerializedName(
        "country"
    ) val country: String?,
    @SerializedName(
        "text"
    ) val text: String? = null,
    @SerializedName(
        "tags"
    ) val tags: List<String>? = emptyList()
)
