package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of a news item.

data class DataNewsItem(
    @SerializedName("id") val id: String,
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("date") val date: String,
    @SerializedName("topic") val topic: String,
    @SerializedName("author") val author: String,
    @SerializedName("source_url") val sourceUrl: String?,
    @SerializedName("images") val images: Map<String, String>?,
    @SerializedName("title") val title: String,
    @SerializedName("currency_pair") val currencyPair: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("tags") val tags: List<String>?
)
