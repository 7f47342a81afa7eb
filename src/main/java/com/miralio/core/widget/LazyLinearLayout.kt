/*
 * Provides a LinearLayout that takes its children as a ready-made list instead of inflating them
 * from XML. setViews clears the children, adds each view at its index with params from a
 * LayoutParamsCreator, then requests one layout pass. The default creator follows the orientation:
 * match the parent across the axis and wrap content along it. In preview mode, construction reads
 * a sample layout and a count from attributes and fills the layout with that many inflated copies.
 */
package com.miralio.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.commons.core.R
import com.miralio.core.utils.isInPreviewMode

open class LazyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Horizontal rows: each child wraps its width and fills the height.
         */
        val HORIZONTAL_DEFAULT_CREATOR =
            LayoutParamsCreator { _, _ ->
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
        val VERTICAL_DEFAULT_CREATOR =
            LayoutParamsCreator { _, _ ->
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
    }

    /**
     * Creates layout params by index and forwards them to view
     * before it is added to layout hierarchy.
     */
    fun interface LayoutParamsCreator {
        /**
         * Index, at which view will be added.
         */
        fun create(index: Int, view: View): LayoutParams
    }

    /**
     * Runs after the LinearLayout constructor, so attributes it applies, such as orientation, are
     * already set when the default creator is chosen.
     */
    init {
        readPreviewAttributes(attrs)
    }

    fun setViews(views: List<View>, layoutParamsCreator: LayoutParamsCreator = getDefaultCreator()) {
        removeAllViewsInLayout()
        // Views are added without a layout request each, so the single requestLayout below covers
        // the whole batch.
        addViewsInLayout(views, layoutParamsCreator)
        requestLayout()
        invalidate()
    }

    /**
     * Views go to indices 0 to n-1, so on a non-empty layout they are inserted before existing
     * children; callers must request layout themselves.
     */
    fun addViewsInLayout(views: List<View>, layoutParamsCreator: LayoutParamsCreator = getDefaultCreator()) {
        for ((index: Int, view: View) in views.withIndex()) {
            addViewInLayout(view, index, layoutParamsCreator.create(index, view), true)
        }
    }

    /**
     * Perform inflation of [layoutId].
     * @param layoutId The layout used to inflate and set.
     * @param count The number of child views to inflate and set.
     */
    fun createPreview(@LayoutRes layoutId: Int, count: Int = 3) {
        // A layout id of 0 means no preview layout was given, so nothing is inflated.
        if (isInPreviewMode() && layoutId != 0) {
            val previewViews = mutableListOf<View>()
            repeat(count) {
                // Inflated with this as parent for its layout params but not attached; setViews
                // attaches them.
                previewViews.add(layoutInflater.inflate(layoutId, this, false))
            }
            setViews(previewViews)
        }
    }

    private fun getDefaultCreator(): LayoutParamsCreator {
        return if (orientation == VERTICAL) VERTICAL_DEFAULT_CREATOR else HORIZONTAL_DEFAULT_CREATOR
    }

    private fun readPreviewAttributes(attrs: AttributeSet?) {
        if (!isInPreviewMode()) {
            return
        }
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LazyLinearLayout,
            0, 0
        )
        val layoutResId: Int
        val count: Int
        try {
            layoutResId = typedArray.getResourceId(R.styleable.LazyLinearLayout_tools_layout, 0)
            // Falls back to 3 copies when the count attribute is missing.
            count = typedArray.getInt(R.styleable.LazyLinearLayout_tools_count, 3)
        } finally {
            // Recycled before createPreview so the typed array is released even if reading fails.
            typedArray.recycle()
        }
        createPreview(layoutResId, count)
    }
}
