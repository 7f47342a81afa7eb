package app.exd

import json.JsonField

/**
 * Only value is required; both colors and the icon may be null.
 */
data class TextBadgeResponse(
    @JsonField("value") val value: LocalizedText,
    @JsonField("background_color") val backgroundColor: IconKey?,
    @JsonField("foreground_color") val foregroundColor: IconKey?,
    @JsonField("icon") val icon: IconKey?,
)
