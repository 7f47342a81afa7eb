/*
 * FrameLayout that clips its drawing to its outline, so children are cut to the background's
 * shape, such as rounded corners.
 */
package com.miralio.core.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ClipToOutlineFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        clipToOutline = true
    }
}
