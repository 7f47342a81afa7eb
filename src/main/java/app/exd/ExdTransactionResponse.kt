package app.exd

import java.util.Date
import json.JsonField

/**
 * One transaction entry. Only badge and titleBadge may be null; every other field is declared
 * non-null.
 */
data class ExdTransactionResponse(
    @JsonField("id") val id: Long,
    @JsonField("time") val time: Date,
    @JsonField("icon") val icon: IconKey,
    @JsonField("time_text") val timeText: LocalizedText,
    @JsonField("amount") val amount: LocalizedText,
    @JsonField("name") val name: LocalizedText,
    @JsonField("from") val from: LocalizedText,
    @JsonField("to") val to: LocalizedText,
    @JsonField("comment") val comment: LocalizedText,
    @JsonField("badge") val badge: IconBadgeResponse?,
    @JsonField("title_badge") val titleBadge: TextBadgeResponse?,
)
