/*
 * Draws a rounded badge with an icon and a text label at a fixed horizontal inset, near the top or
 * bottom edge of the screen rect, and turns taps inside a padded box around it into onClick calls.
 * The init block builds a single BadgeDrawable from the constructor's colours, text and icon.
 * render measures that drawable when needed, positions it with computeY, draws it, and stores the
 * tap box in bounds. onSingleTapUp checks taps against that stored box, so a tap can only hit
 * after at least one visible render.
 */
package com.miralio.chart.renderer

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.graphics.withTranslation
import com.miralio.chart.PixelConverter
import com.miralio.chart.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.gesture.SingleTapUpListener
import com.miralio.chart.renderer.draw.BadgeDrawable
import com.miralio.chart.renderer.draw.IconDrawable
import com.miralio.chart.renderer.draw.Padding
import com.miralio.chart.renderer.draw.TextDrawable
import com.miralio.chart.renderer.draw.measureIfNeeded

class BadgeRenderer(
    private val pixelConverter: PixelConverter,
    text: String,
    icon: Drawable?,
    textSize: Float,
    textColor: Int,
    badgeColor: Int,
    badgeCorner: Float,
    val onClick: () -> Unit = {},
) : SimpleRenderer, SingleTapUpListener, PixelConverter by pixelConverter {

    // Starts hidden; render draws nothing and onSingleTapUp reports no hit until this is set to
    // true.
    var isVisible = false
    var badgeGravity = BadgeGravity.Top

    private val badgeX = 16.px
    private val badgeOffset = 50.px

    private val badgeDrawable: BadgeDrawable
    private val bounds = RectF()

    // Extends the tap box by this much on every side of the badge, so the touch target is larger
    // than the drawn badge.
    private val cornerPadding = 20.px

    init {
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint -> paint.color = badgeColor }

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also { paint ->
            paint.textSize = textSize
            paint.color = textColor
        }

        val textDrawable = TextDrawable(textPaint).also { drawable ->
            drawable.text = text
        }

        val iconDrawable = IconDrawable(
            width = 12.px,
            height = 12.px,
            padding = Padding(
                0f,
                4.px,
                0f,
                0f
            ),
            tint = ColorStateList.valueOf(textColor)
        ).also { drawable ->
            drawable.icon = icon
        }

        val padding = Padding(
            8.px,
            8.px,
            2.px,
            2.px
        )

        badgeDrawable = BadgeDrawable(
            paint = backgroundPaint,
            text = textDrawable,
            leftIcon = iconDrawable,
            padding = padding,
            corners = badgeCorner,
        )
    }

    override fun render(
        canvas: Canvas,
        viewPort: ViewPort,
        screen: Rect,
        dataSet: CandleDataSet
    ) {
        if (isVisible.not()) return
        // Must run before computeY, which uses the badge height to centre it.
        badgeDrawable.measureIfNeeded()

        val viewY = computeY(screen)
        val viewX = badgeX

        // bounds is built from viewX and viewY rather than the translated origin, so the box is in
        // untranslated view coordinates.
        canvas.withTranslation(viewX, viewY) {
            badgeDrawable.draw(canvas)
            // tap area around the badge
            bounds.left = viewX - cornerPadding
            bounds.top = viewY - cornerPadding
            bounds.right = viewX + badgeDrawable.width + cornerPadding
            bounds.bottom = viewY + badgeDrawable.height + cornerPadding
        }
    }

    override fun measure(dataSet: CandleDataSet, begin: Float, end: Float): SimpleRenderer.Size? {
        return null
    }

    override fun onSingleTapUp(
        viewPort: ViewPort,
        x: Float,
        y: Float,
    ): Boolean {
        // bounds keeps the values from the last render, so the isVisible check keeps a hidden
        // badge from still taking taps.
        return if (isVisible && bounds.contains(x, y)) {
            onClick()
            true
        } else {
            false
        }
    }

    // Centres the badge vertically on a line badgeOffset inside the chosen screen edge. For
    // example, with screen.top 0, an offset of 50 and a badge 20 high under Top, the centre is at
    // 50 and the method returns 40.
    fun computeY(screen: Rect): Float {
        val viewY = when (badgeGravity) {
            BadgeGravity.Top -> screen.top + badgeOffset
            BadgeGravity.Bottom -> screen.bottom - badgeOffset
        }
        return viewY - badgeDrawable.height / 2
    }

    override fun isScaleEnabled(): Boolean =
        false
}
