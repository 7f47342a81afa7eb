/*
 * Creates a text field background with 4dp rounded corners and a 1dp stroke colored by state. The
 * fill is set only when a fill list is passed.
 */
package com.miralio.android.uikit.widgets.textfield

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf

internal fun TextFieldView.Background(
    strokeColor: ColorStateList,
    fillColor: ColorStateList? = null
): GradientDrawable {
    val fillColorDrawable = GradientDrawable()
    fillColorDrawable.setCornerRadius(dpToPxf(4))
    fillColorDrawable.setStroke(dpToPx(1), strokeColor)
    fillColor?.let { fillColorDrawable.setColor(it) }
    return fillColorDrawable
}
