/*
 * Holds a position, label and optional icon for an order line, with isSet marking whether the line
 * has been set.
 */
package com.miralio.chart.data

import android.graphics.drawable.Drawable

class OrderLine {
    var x: Float = 0f
    var y: Float = 0f
    var label: String? = null
    var icon: Drawable? = null
    var isSet: Boolean = false

    /**
     * Resets every field to its default, not just the isSet flag.
     */
    fun clear() {
        x = 0f
        y = 0f
        label = null
        icon = null
        isSet = false
    }

    fun set(x: Float, y: Float, label: String, icon: Drawable?) {
        this.x = x
        this.y = y
        this.label = label
        this.icon = icon
        this.isSet = true
    }

    // Moves the line vertically, keeping its current x and icon
    fun set(y: Float, label: String) {
        set(x, y, label, icon)
    }
}
