/*
 * Fills the view with a rounded background in the theme's skeleton color. The corner radius is
 * read from the SkeletonView attributes once, at construction.
 */
package com.miralio.android.uikit.widgets.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.miralio.android.pa.R
import com.miralio.core.utils.getColorFromAttr
import com.miralio.android.uikit.utils.GradientDrawable

class SkeletonPlaceHolderView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0, 0) {

    init {
        val attrArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SkeletonView,
            0,
            0
        )

        // index 0 of the SkeletonView styleable is the corner radius
        val cornerRadius = attrArray.getDimension(
            0,
            0F
        )
        attrArray.recycle()

        // Without a radius attribute the radius stays 0F, so the block has square corners.
        background = GradientDrawable(context.getColorFromAttr(R.attr.color_other_skeleton), cornerRadius)
    }
}
