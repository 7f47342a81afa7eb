package app.ripple

import app.lambda.ColorValue

/**
 * Ripple settings holding only a color; the ripple alpha is always unset.
 */
class RippleConfiguration {
    val color: Long = ColorValue.unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        // Only the color takes part in equality, matching hashCode, which ignores the always-unset
        // ripple alpha.
        return ColorValue.areEqual(color, other.color)
    }

    // The unset ripple alpha contributes 0.
    override fun hashCode(): Int = java.lang.Long.hashCode(color) * 31

    override fun toString(): String =
        "RippleConfiguration(color=" + ColorValue.format(color) + ", rippleAlpha=null)"
}
