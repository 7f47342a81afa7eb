/*
 * Draws a rounded-rectangle badge holding an optional leading icon followed by one line of text.
 * measure() sizes a box from the padding, text and icon, then bakes it into a cached Path. draw()
 * fills and strokes that path, then paints the icon and text inside the padding. measure() brings
 * each child up to date through measureIfNeeded. Setting a new text or icon clears that child's
 * flag, which makes this badge's isMeasured false until measure() runs again.
 */
package com.miralio.chart.renderer.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.graphics.withTranslation
import kotlin.math.max
import kotlin.ranges.coerceAtLeast

internal class BadgeDrawable(
    private val paint: Paint,
    private val borderPaint: Paint,
    private val text: TextDrawable,
    var leftIcon: IconDrawable?,
    val padding: Padding,
    leftTopCorner: Float = 0f,
    rightTopCorner: Float = 0f,
    rightBottomCorner: Float = 0f,
    leftBottomCorner: Float = 0f
) : Drawable, WithPadding {

    constructor(
        paint: Paint,
        borderPaint: Paint = paint,
        text: TextDrawable,
        leftIcon: IconDrawable?,
        padding: Padding,
        corners: Float
    ) : this(
        paint = paint,
        borderPaint = borderPaint,
        text = text,
        leftIcon = leftIcon,
        padding = padding,
        leftTopCorner = corners,
        rightTopCorner = corners,
        rightBottomCorner = corners,
        leftBottomCorner = corners
    )

    private val path: Path = Path()

    /**
     * The radii are laid out as x/y pairs for top-left, top-right, bottom-right and bottom-left,
     * the order Path.addRoundRect expects. Each corner is circular because both of its radii
     * match.
     */
    private val cornerRadii = floatArrayOf(
        leftTopCorner, leftTopCorner,
        rightTopCorner, rightTopCorner,
        rightBottomCorner, rightBottomCorner,
        leftBottomCorner, leftBottomCorner
    )

    private val bounds = RectF()
    override val width: Float get() = bounds.width()
    override val height: Float get() = bounds.height()

    /**
     * A fresh badge starts with an empty path, so it counts as unmeasured even when both children
     * are already measured.
     */
    override val isMeasured: Boolean get() = text.isMeasured && (leftIcon?.isMeasured ?: true) && !path.isEmpty

    override val paddingLeft: Float get() = padding.paddingLeft
    override val paddingRight: Float get() = padding.paddingRight
    override val paddingBottom: Float get() = padding.paddingBottom
    override val paddingTop: Float get() = padding.paddingTop

    override fun measure() {
        text.measureIfNeeded()
        leftIcon?.measureIfNeeded()
        val icon = leftIcon.takeIf { it?.icon != null }

        path.rewind()

        bounds.setEmpty()

        // After setEmpty, bounds stays anchored at 0,0, so right and bottom are the size. With
        // padding 4 all round, text of 30 by 12 and a 16 icon padded 2 on each side, the width is
        // 8+30+20 = 58 and the height is 8+max(12, 20) = 28.
        bounds.right = paddingLeft + paddingRight + text.width
        bounds.right += icon?.run { width + paddingHorizontal } ?: 0f

        bounds.bottom = paddingTop + paddingBottom
        bounds.bottom += icon?.run { max(text.height, height + paddingVertical) } ?: text.height

        path.addRoundRect(bounds, cornerRadii, Path.Direction.CCW)
    }

    override fun draw(canvas: Canvas) {
        if (text.text.isNullOrEmpty() && leftIcon == null) return

        canvas.drawPath(path, paint)
        // The fill is painted first and the border second, so the border sits on top.
        canvas.drawPath(path, borderPaint)

        canvas.withTranslation(x = paddingLeft, y = paddingTop) {
            leftIcon?.takeIf { it.icon != null }?.let { icon ->
                val contentHeight = icon.height + icon.paddingVertical
                // centre the icon vertically inside the badge content area
                val contentTop = ((bounds.height() - paddingVertical - contentHeight).coerceAtLeast(0f) / 2f)
                val contentLeft = icon.paddingLeft
                val contentDrawTop = contentTop + icon.paddingTop
                canvas.withTranslation(x = contentLeft, y = contentDrawTop) { icon.draw(canvas) }
                canvas.translate(icon.paddingHorizontal + icon.width, 0f)
            }
            text.draw(canvas)
        }
    }

    fun setIcon(icon: android.graphics.drawable.Drawable?) {
        leftIcon?.icon = icon
    }

    fun setText(text: String?) {
        this.text.text = text
    }
}
