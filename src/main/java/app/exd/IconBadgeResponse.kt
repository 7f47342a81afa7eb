package app.exd

import json.JsonField

/**
 * Only icon is required; position and color may both be null.
 */
data class IconBadgeResponse(
    @JsonField("icon") val icon: IconKey,
    @JsonField("position") val position: IconKey?,
    @JsonField("color") val color: IconKey?,
)
