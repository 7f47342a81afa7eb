/*
 * Pairs a linearity code with a subpixel flag and names the two predefined combinations when
 * printed.
 */
package app.ui.textstyle2

class TextMotion(val linearity: Int, val subpixel: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false
        if (subpixel != other.subpixel) return false

        return true
    }

    /**
     * With Boolean hashes of 1231 and 1237, STATIC hashes to 31*2+1237 = 1299 and ANIMATED to
     * 31*1+1231 = 1262.
     */
    override fun hashCode(): Int {
        var result = linearity
        result = 31 * result + subpixel.hashCode()
        return result
    }

    override fun toString(): String {
        // Matching uses equals, so any TextMotion(2, false) prints as Static; unlisted pairs print
        // Invalid.
        return when (this) {
            STATIC -> "TextMotion.Static"
            ANIMATED -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    companion object {
        val STATIC = TextMotion(2, false)
        val ANIMATED = TextMotion(1, true)
    }
}
