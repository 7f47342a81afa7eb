/*
 * Draws a divider drawable under each visible RecyclerView child except the last. Dividers are
 * inset horizontally by the parent's padding plus configurable start and end padding.
 */
package com.miralio.core.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView Item decorator that draws dividers between items with start and end padding
 */
class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Extra insets in pixels, added to the parent's own start and end padding.
     */
    var paddingStart = 0
    var paddingEnd = 0

    /**
     * Because it draws in onDraw, dividers sit beneath the item views, and no space is reserved
     * for them through item offsets.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingStart + paddingStart
        val dividerRight = parent.width - parent.paddingEnd - paddingEnd

        // Stopping at childCount - 1 skips the last visible child. Each divider begins below the
        // child's bottom margin and is as tall as the drawable's intrinsic height.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDivider.intrinsicHeight

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            mDivider.draw(canvas)
        }
    }

}
