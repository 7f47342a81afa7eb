/*
 * Pairs a divider color, held as a theme attribute to resolve, with a thickness in dp: 1 by
 * default or 8 when Heavy.
 */
package com.miralio.android.uikit.widgets.divider

import com.miralio.android.uikit.R

data class DividerStyle(val color: Color, val thickness: Thickness) {

    sealed class Color(val colorAttr: Int) {
        object Default : Color(R.attr.color_other_divider_light)
        object Major : Color(R.attr.color_other_divider_default)
    }

    sealed class Thickness(val dp: Int) {
        object Default : Thickness(1)
        object Heavy : Thickness(8)
    }
}
