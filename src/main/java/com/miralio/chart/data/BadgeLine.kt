/*
 * Holds a badge value and label; clear hides it without resetting value or label.
 */
package com.miralio.chart.data

internal class BadgeLine {
    var value: Double = 0.0
    var visible: Boolean = false
    var label: String = ""

    fun clear() { visible = false }
    fun set(value: Double, label: String) {
        this.value = value
        this.label = label
        this.visible = true
    }
}
