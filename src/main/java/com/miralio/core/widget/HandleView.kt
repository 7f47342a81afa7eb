/*
 * Draws a fixed 36 by 4 dp rounded bar, filled with the colour from the divider theme attribute,
 * with Color.MAGENTA passed to getColorByAttr as the fallback.
 */
package com.miralio.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.core.utils.getColorByAttr

class HandleView(
    context: Context,
    attrs: AttributeSet?
): View(context, attrs, 0) {

    private val radius = dpToPxf(4)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorByAttr(R.attr.color_other_divider_light, Color.MAGENTA)
    }

    override fun onDraw(canvas: Canvas) {
        // The rectangle covers the whole view, with the same radius used for both the x and y
        // corners.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
    }

    /**
     * Both measure specs are ignored, so the parent's layout parameters never change the size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = dpToPx(36)
        val height = dpToPx(4)
        setMeasuredDimension(width, height)
    }

}
