/*
 * Holds a default value and optional inclusive bounds; isWithin rejects values below min or above
 * max, and a null bound leaves that side open.
 */
package app.flow28

data class PriceBounds(val defaultValue: Double, val min: Double?, val max: Double?) {
    fun isWithin(q: Double): Boolean {
        val minV = min
        if (minV != null && q < minV) {
            return false
        }
        val maxV = max
        if (maxV != null && q > maxV) {
            return false
        }
        return true
    }
}
