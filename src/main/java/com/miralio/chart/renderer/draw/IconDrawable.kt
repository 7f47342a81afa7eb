/*
 * Wraps a platform drawable at a fixed size, with its own padding and tint. Swapping the icon
 * applies the tint and clears isMeasured. The next measure() sets the wrapped drawable's bounds to
 * the size rounded to whole pixels, so 15.6 by 15.4 becomes 16 by 15.
 */
package com.miralio.chart.renderer.draw

import android.content.res.ColorStateList
import android.graphics.Canvas
import kotlin.math.roundToInt

internal class IconDrawable(
    override val width: Float,
    override val height: Float,
    private val padding: Padding,
    private val tint: ColorStateList?
) : Drawable, WithPadding {

    constructor(size: Int, padding: Padding, tint: ColorStateList) : this(size.toFloat(), size.toFloat(), padding, tint)

    var icon: android.graphics.drawable.Drawable? = null
        set(value) {
            // Assigning an equal drawable is ignored, so the icon keeps its measured state.
            if (field == value) return
            field = value
            field?.setTintList(tint)
            isMeasured = false
        }

    override var isMeasured: Boolean = false

    override val paddingLeft: Float get() = padding.paddingLeft
    override val paddingRight: Float get() = padding.paddingRight
    override val paddingBottom: Float get() = padding.paddingBottom
    override val paddingTop: Float get() = padding.paddingTop

    override fun measure() {
        icon?.setBounds(0, 0, width.roundToInt(), height.roundToInt())
        isMeasured = true
    }

    override fun draw(canvas: Canvas) {
        icon?.draw(canvas)
    }
}
