package app.lambda

import androidx.compose.ui.graphics.Color

/**
 * A Compose colour as this code holds it: Color's packed value as a Long, boxed here when it is
 * stored as an object. The companion gives Java callers Color's constants and the equals,
 * toString, alpha and copy of a packed value, which Color names with a hyphen.
 */
class ColorValue(val packed: Long) {

    override fun equals(other: Any?): Boolean = other is ColorValue && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = toText(packed)

    companion object {
        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val UNSPECIFIED: Long = Unspecified

        @JvmField
        val unspecified: Long = Unspecified

        @JvmField
        val DEFAULT_VALUE: Long = Unspecified

        /** Color's stability marker, which some hashCode bodies read before hashing. */
        @JvmField
        val hashSeed: Int = 0

        @JvmField
        val Transparent: Long = Color.Transparent.value.toLong()

        @JvmField
        val WHITE: Long = Color.White.value.toLong()

        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        @JvmStatic
        fun alpha(value: Long): Float = Color(value.toULong()).alpha

        @JvmStatic
        fun copyAlpha(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun valueEquals(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun colorEquals(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun equalsValue(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun valuesEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun toText(value: Long): String = Color(value.toULong()).toString()

        @JvmStatic
        fun valueToString(value: Long): String = toText(value)

        @JvmStatic
        fun colorToString(value: Long): String = toText(value)

        @JvmStatic
        fun formatValue(value: Long): String = toText(value)

        @JvmStatic
        fun format(value: Long): String = toText(value)
    }
}
