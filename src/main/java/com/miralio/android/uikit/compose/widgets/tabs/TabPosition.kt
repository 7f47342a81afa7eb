/*
 * Holds a tab's horizontal span as a left edge and a width, compared by value.
 */
package com.miralio.android.uikit.compose.widgets.tabs

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    /**
     * Derived on each read, not stored; a left of 10.dp and a width of 40.dp give 50.dp.
     */
    val right: Dp get() = left + width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        return left == other.left && width == other.width
    }

    override fun hashCode(): Int {
        return 31 * left.hashCode() + width.hashCode()
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
