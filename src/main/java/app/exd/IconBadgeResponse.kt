package app.exd

import com.google.gson.annotations.SerializedName

/**
 * Badge type for a transaction's badge field, where icon is required and position and color may be
 * null.
 */
data class IconBadgeResponse(
    @SerializedName("icon") val icon: IconKey,
    @SerializedName("position") val position: IconKey?,
    @SerializedName("color") val color: IconKey?,
)
