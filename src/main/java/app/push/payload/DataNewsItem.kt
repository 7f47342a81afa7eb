package app.push.payload

import serialization.JsonField

//Push payload of a news item.

data class DataNewsItem(
    @JsonField("id") val id: String,
    @JsonField("push_id") val pushId: String,
    @JsonField("actions") val actions: List<String>?,
    @JsonField("date") val date: String,
    @JsonField("topic") val topic: String,
    @JsonField("author") val author: String,
    @JsonField("source_url") val sourceUrl: String?,
    @JsonField("images") val images: Map<String, String>?,
    @JsonField("title") val title: String,
    @JsonField("currency_pair") val currencyPair: String?,
    @JsonField("country") val country: String?,
    @JsonField("text") val text: String?,
    @JsonField("tags") val tags: List<String>?
)
