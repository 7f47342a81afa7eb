/*
 * Constraint layout that clips its drawing to its outline from construction, using no default
 * style attribute or resource.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ClipToOutlineConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {
    init {
        setClipToOutline(true)
    }
}
