/*
 * Draws a three-bar volatility indicator: the constructors lay out three equal-width grey bars in
 * a row, and setValue recolours them for a level from 0 to 3.
 */
package com.miralio.android.pa.presentation.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miralio.android.pa.R
import androidx.core.content.ContextCompat
import unnamed.DensityUtils

class VolatilityView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        // Each bar gets weight 1 on zero width so the three split the width evenly; every bar
        // after the first has a 2 dp start gap.
        repeat(3) { index ->
            View(context).also {
                it.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).also { params ->
                    params.weight = 1f
                    if (index > 0) {
                        params.marginStart = DensityUtils.dpToPx(context, 2)
                    }
                }
                it.setBackgroundResource(R.color.grey_d8d8d8)
                addView(it)
            }
        }
    }

    /**
     * Fills the first value bars with the corporate colour and the rest with the theme divider
     * colour. For example, 2 colours bars 1 and 2 and leaves bar 3 in the divider colour, and 0
     * leaves all three in the divider colour. Values outside 0 to 3 throw.
     */
    fun setValue(value: Int) {
        if (value < 0 || value > 3) {
            throw IllegalArgumentException("Value must be from 0 to 3")
        }
        for (index in 1..3) {
            // The highest level paints every bar red
            val color = when {
                value == 3 -> ContextCompat.getColor(context, R.color.red)
                index <= value -> ContextCompat.getColor(context, R.color.c_corporate)
                else -> DensityUtils.getAttrColor(context, R.attr.dividerColor)
            }
            getChildAt(index - 1).setBackgroundColor(color)
        }
    }
}
