/*
 * Holds a profit figure, its display text and a hidden flag, with equality over all three fields
 * and a string form that lists text first.
 */
package ordermodal

import strings.StringBuilderUtils

class ProfitState(
    val value: Double, val text: String, val hidden: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfitState) {
            return false
        }
        if (text != other.text) {
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (java.lang.Double.compare(value, other.value) != 0) {
            return false
        }
        return hidden == other.hidden
    }

    override fun hashCode(): Int {
        val bits = java.lang.Double.doubleToLongBits(value)
        // 1231 and 1237 match Boolean.hashCode, and the folded bits match Double.hashCode, so
        // equal states hash alike.
        return (text.hashCode() * 31 + (bits xor (bits ushr 32)).toInt()) * 31 + if (hidden) 1231 else 1237
    }

    override fun toString(): String {
        val value = StringBuilderUtils.buildDoubleString(
            "ProfitState(text=", text, ", value=", this.value
        )

        val res = value.append(", isHidden=").append(hidden).append(")")
        val strret = res.toString()
        return strret
    }
}
