package com.miralio.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

public class SquareRelativeLayout @JvmOverloads public constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // The width spec is used for both dimensions to keep the view square.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, so the height given by the parent or layout_height never
        // changes the measured size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
