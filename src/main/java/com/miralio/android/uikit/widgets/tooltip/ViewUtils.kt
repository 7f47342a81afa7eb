/*
 * Helpers give a view's screen x position and the visible window frame width, and set text on a
 * text view.
 */
package com.miralio.android.uikit.widgets.tooltip

import android.graphics.Rect
import android.view.View
import android.widget.TextView

internal fun View.getLocationOnScreenX(): Int {
    val coordinates = intArrayOf(0, 0)
    getLocationOnScreen(coordinates)
    return coordinates[0]
}

internal fun View.getWindowVisibleDisplayFrameWidth(): Int {
    val frame = Rect()
    getWindowVisibleDisplayFrame(frame)
    return frame.width()
}

internal fun TextView.renderText(text: CharSequence?, hideIfNull: Boolean = true) {
    setText(text)
    // Only null hides the view; an empty string keeps it visible.
    visibility = if (hideIfNull && text == null) View.GONE else View.VISIBLE
}
