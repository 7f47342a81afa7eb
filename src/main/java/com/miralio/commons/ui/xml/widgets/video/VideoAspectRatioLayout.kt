package com.miralio.commons.ui.xml.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that takes its height from its width and the video's height to width ratio, once
 * [setAspectRatio] has set one; until then it measures as a plain FrameLayout.
 */
open class VideoAspectRatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var heightWidthRatio = 0f

    fun setAspectRatio(heightWidthRatio: Float) {
        if (this.heightWidthRatio != heightWidthRatio) {
            this.heightWidthRatio = heightWidthRatio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (heightWidthRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width * heightWidthRatio).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
