/*
 * Makes a FrameLayout square. After the normal measure pass, both dimensions are set to the larger
 * one, so a 200 by 120 result becomes 200 by 200.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.max

class RectangleFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxSize = max(measuredWidth, measuredHeight)
        setMeasuredDimension(maxSize, maxSize)
    }
}
