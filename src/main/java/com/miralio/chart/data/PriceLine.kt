/*
 * Holds a price value with left and right labels; isSet changes only through set and clear.
 */
package com.miralio.chart.data

class PriceLine {
    var value: Float = 0f
    var leftLabel: String = ""
    var rightLabel: String = ""
    var isSet: Boolean = false
        private set

    /**
     * The value and labels stay as they were; only the flag drops.
     */
    fun clear() { isSet = false }
    fun set(value: Float, leftLabel: String, rightLabel: String) {
        this.value = value
        this.leftLabel = leftLabel
        this.rightLabel = rightLabel
        this.isSet = true
    }
}
