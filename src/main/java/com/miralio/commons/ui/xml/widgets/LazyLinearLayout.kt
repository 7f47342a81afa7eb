/*
 * Linear layout whose children are replaced in bulk. Each setter clears the current children
 * without a relayout and adds the new views in order with relayout suppressed, then requests one
 * layout pass and one redraw. Only in the layout editor, init inflates preview children from
 * styled attributes.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.commons.core.R

open class LazyLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        // Preview children are inflated only in the layout editor
        if (isInEditMode) {
            // Index 1 is read as a layout resource, 0 when unset, and index 0 as a repeat count
            // defaulting to 3. The array is recycled in finally even if reading throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LazyLinearLayout, 0, 0)
            try {
                val layoutId = typedArray.getResourceId(1, 0)
                val count = typedArray.getInt(0, 3)

                if (isInEditMode) {
                    if (layoutId != 0) {
                        // Inflated with attachToRoot false so each copy is added once below with
                        // fresh params. A count below 1 gives an empty range and adds nothing.
                        val views = (1..count).map {
                            layoutInflater.inflate(layoutId, this, false)
                        }

                        addViewsWithLayoutParams(this, views)
                    }
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Keeps the params already on each view, whereas addViewsWithLayoutParams replaces them.
     */
    fun setViewsWithTheirLayoutParams(views: List<View>) {
        removeAllViewsInLayout()

        views.forEachIndexed { index, view ->
            addViewInLayout(view, index, view.layoutParams, true)
        }

        requestLayout()
        invalidate()
    }

    companion object {
        @JvmStatic
        fun addViewsWithLayoutParams(layout: LazyLinearLayout, views: List<View>) {
            // Vertical layouts give each child full width and wrapped height, and horizontal
            // layouts the reverse. Both creators ignore their view argument.
            val layoutParamsCreator =
                if (layout.orientation == LinearLayout.VERTICAL) VERTICAL_LAYOUT_PARAMS else HORIZONTAL_LAYOUT_PARAMS

            layout.removeAllViewsInLayout()
            views.forEachIndexed { index, view ->
                layout.addViewInLayout(view, index, layoutParamsCreator(view), true)
            }

            layout.requestLayout()
            layout.invalidate()
        }

        @JvmField
        val VERTICAL_LAYOUT_PARAMS: (View) -> LinearLayout.LayoutParams = { _ ->
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        @JvmField
        val HORIZONTAL_LAYOUT_PARAMS: (View) -> LinearLayout.LayoutParams = { _ ->
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
