/*
 * ConstraintLayout that clips its drawing to its outline, so a rounded background shape also
 * rounds the content.
 */
package com.miralio.core.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ClipToOutlineConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        clipToOutline = true
    }
}
