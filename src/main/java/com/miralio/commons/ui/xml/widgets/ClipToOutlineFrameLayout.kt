/*
 * Frame layout that clips its content to its outline from construction, with no default style
 * applied.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ClipToOutlineFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    init {
        setClipToOutline(true)
    }
}
