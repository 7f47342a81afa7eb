/*
 * Key for typeface lookups in which all five fields take part in both equality and the hash. Two
 * requests that differ only in resourceLoaderCacheKey therefore occupy separate cache entries.
 */
package font

class TypefaceRequest(
    val fontFamily: FontFamilies?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        // The family is compared with its own equals, so two requests holding LoadedFontFamily
        // instances match when their typefaces are equal.
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the usual multiply-by-31 chain, and a null family or null cache key
        // contributes 0.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + (fontWeight.hashCode())
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Style 0 prints as Normal and 1 as Italic. Synthesis 0, 1, 2 and 65535 print as None,
        // Weight, Style and All, so the value 3 prints as Invalid, and no unknown code makes
        // printing fail.
        return "TypefaceRequest(" +
                "fontFamily=$fontFamily, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=${
                    when (fontStyle) {
                        0 -> "Normal"
                        1 -> "Italic"
                        else -> "Invalid"
                    }
                }, " +
                "fontSynthesis=${
                    when (fontSynthesis) {
                        0 -> "None"
                        1 -> "Weight"
                        2 -> "Style"
                        65535 -> "All"
                        else -> "Invalid"
                    }
                }, " +
                "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
                ")"
    }
}
