package app.trading

import serialization.JsonField

/**
 * Holds one ImagesData per theme, read from the keys light and dark. Neither may be null.
 */
@Suppress("unused")
data class ImageThemesData(
    @field:JsonField("light") val lightImages: ImagesData,
    @field:JsonField("dark") val darkImages: ImagesData
)
