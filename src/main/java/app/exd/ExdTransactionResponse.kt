/*
 * Gson model for one transaction whose fields map to snake_case JSON keys through SerializedName.
 * Display fields arrive as LocalizedText and IconKey values, time is read into a Date, and only
 * the two badges are declared nullable.
 */
package app.exd

import java.util.Date
import com.google.gson.annotations.SerializedName

data class ExdTransactionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("time") val time: Date,
    @SerializedName("icon") val icon: IconKey,
    @SerializedName("time_text") val timeText: LocalizedText,
    @SerializedName("amount") val amount: LocalizedText,
    @SerializedName("name") val name: LocalizedText,
    @SerializedName("from") val from: LocalizedText,
    @SerializedName("to") val to: LocalizedText,
    @SerializedName("comment") val comment: LocalizedText,
    @SerializedName("badge") val badge: IconBadgeResponse?,
    @SerializedName("title_badge") val titleBadge: TextBadgeResponse?,
)
