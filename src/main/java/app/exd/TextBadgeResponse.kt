package app.exd

import com.google.gson.annotations.SerializedName

/**
 * Badge type for a transaction's title_badge field, with a required LocalizedText value and
 * optional background, foreground and icon keys.
 */
data class TextBadgeResponse(
    @SerializedName("value") val value: LocalizedText,
    @SerializedName("background_color") val backgroundColor: IconKey?,
    @SerializedName("foreground_color") val foregroundColor: IconKey?,
    @SerializedName("icon") val icon: IconKey?,
)
