/*
 * Wraps a numeric font weight as a comparable value whose ordering, equality and hash all depend
 * only on that number, and defines shared constants for the standard weights from 100 to 900 in
 * steps of 100.
 */
package font

import logging.LogUtil

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // An out-of-range weight is only logged, so an instance with weight 0 or 1200 is still
        // built and still compares by its number.
        if (weight !in 1..1000) {
            LogUtil.error("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FontWeight && weight == other.weight
    }

    override fun hashCode(): Int = weight.hashCode()

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val Normal: FontWeight
        val SemiBold: FontWeight
        val Regular: FontWeight
        val Medium: FontWeight
        val Bold: FontWeight

        init {
            val thin = FontWeight(100)
            val extraLight = FontWeight(200)
            val light = FontWeight(300)
            Normal = FontWeight(400)
            val medium = FontWeight(500)
            SemiBold = FontWeight(600)
            val bold = FontWeight(700)
            val extraBold = FontWeight(800)
            val black = FontWeight(900)
            // Regular is the same instance as Normal, so both equal FontWeight(400).
            Regular = Normal
            Medium = medium
            Bold = bold
            listOf(
                thin, extraLight, light, Regular, Medium, SemiBold, Bold, extraBold, black
            )
        }
    }
}
