package app.trading

import serialization.JsonField

/**
 * The one-letter keys s and m map to small and medium. Both are non-null strings.
 */
@Suppress("unused")
data class ImagesData(
    @field:JsonField("s") val small: String,
    @field:JsonField("m") val medium: String
)
