/*
 * Holds a default price with optional limits. A null limit means no bound on that side, and the
 * checks are strict, so a value equal to min or max stays valid.
 */
package com.miralio.terminal.connection.market

data class PriceBounds(
    val defaultValue: Double,
    val min: Double? = null,
    val max: Double? = null
) {

    fun isLessThanMin(value: Double): Boolean {
        return min != null && value < min
    }

    fun isMoreThanMax(value: Double): Boolean {
        return max != null && value > max
    }

    fun isValid(value: Double): Boolean = !isLessThanMin(value) && !isMoreThanMax(value)
}
