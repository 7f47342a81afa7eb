/*
 * A FrameLayout that always measures as a square, with its side set to the smaller of the width
 * and height the parent allows. For example, an offer of 300×200 px gives 200×200. Children are
 * then measured against that exact size.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = minOf(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
        )

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
        )
    }
}
