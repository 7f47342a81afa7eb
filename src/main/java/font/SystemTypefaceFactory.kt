/*
 * Builds platform Typeface objects from a family name, a weight and a style code in which 1 means
 * italic, and both interface methods route through the static create.
 */
package font

import android.graphics.Typeface

class SystemTypefaceFactory : TypefaceLoader2 {
    override fun createNamed(
        fontFamily: NamedFontFamily,
        fontWeight: FontWeight,
        fontStyle: Int
    ): Typeface {
        return create(fontFamily.name, fontWeight, fontStyle)
    }

    override fun createFromStyle(
        fontWeight: FontWeight,
        fontStyle: Int
    ): Typeface = create(null, fontWeight, fontStyle)

    companion object {
        @JvmStatic
        fun create(
            familyName: String?,
            fontWeight: FontWeight,
            fontStyle: Int
        ): Typeface {
            // Normal style, weight 400 and a null or empty family name together return the shared
            // default typeface.
            if (fontStyle == 0 && fontWeight == FontWeight.Regular && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            // Only a null name falls back to the default base, so an empty name with a non-default
            // weight goes to Typeface.create; for example, weight 700 with style 1 gives a
            // 700-weight italic variant of the base.
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(
                familyName,
                Typeface.NORMAL
            )
            return Typeface.create(base, fontWeight.weight, fontStyle == 1)
        }
    }
}
