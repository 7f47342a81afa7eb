/*
 * Extends a paging adapter so that runs of adjacent loaded items passing a filter are drawn as one
 * rounded card. Subclasses call setupSectionBackground, or its typed variant, while binding a row.
 * It checks both neighbours through peek, picks a top, middle, bottom or single background, and
 * shows the divider only when another section item follows. A pages-updated listener tracks the
 * item count so that the row that was last before an append is rebound and its look recomputed.
 */
package com.miralio.features.performance.impl.presentation.common.views.adapters

import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.commons.core.R as CoreR
import com.miralio.core.utils.getColorByAttr
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

abstract class BaseSectionPagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
    workerDispatcher: CoroutineContext = Dispatchers.Default
) : PagingDataAdapter<T, VH>(diffCallback, mainDispatcher, workerDispatcher) {

    private companion object {
        const val POSITION_SINGLE = 0
        const val POSITION_FIRST = 1
        const val POSITION_MIDDLE = 2
        const val POSITION_LAST = 3
    }

    /**
     * Item count seen at the previous pages update; it starts at zero, so the first load rebinds
     * nothing.
     */
    private var previousItemCount = 0

    init {
        // Rebind the former last item when pages are appended so its background and divider get updated
        addOnPagesUpdatedListener {
            val currentItemCount = itemCount
            // For example, growing from 20 to 40 items rebinds position 19, while a shrink, an
            // unchanged count or a first load from 0 skips the rebind.
            if (previousItemCount in 1 until currentItemCount) {
                notifyItemChanged(previousItemCount - 1, Any())
            }
            previousItemCount = currentItemCount
        }
    }

    /**
     * Returns true if there is a loaded item at the given position that matches the section filter.
     */
    fun matchesSectionFilter(position: Int, sectionFilter: (Any) -> Boolean): Boolean {
        // Out-of-range neighbours count as non-matching, so the first and last adapter positions
        // always close their section.
        if (position < 0 || position >= itemCount) return false

        // peek reads the item without triggering a page load; an unloaded placeholder yields null
        // and so also breaks the section.
        val item = peek(position)
        return item != null && sectionFilter(item)
    }

    fun setupSectionBackground(
        rootView: View,
        position: Int,
        dividerView: View? = null,
        sectionFilter: (Any) -> Boolean,
    ) {
        val prevMatches = matchesSectionFilter(position - 1, sectionFilter)
        val nextMatches = matchesSectionFilter(position + 1, sectionFilter)

        val isFirst = !prevMatches
        val isLast = !nextMatches

        // For example, if only the previous item matches, isFirst is false and isLast is true,
        // which gives the bottom-rounded background.
        val sectionPosition = when {
            isFirst && isLast -> POSITION_SINGLE
            isFirst -> POSITION_FIRST
            isLast -> POSITION_LAST
            else -> POSITION_MIDDLE
        }
        val bgDrawable = when (sectionPosition) {
            POSITION_FIRST -> CoreR.drawable.element_rounded_rectangle_top
            POSITION_MIDDLE -> CoreR.drawable.element_rounded_rectangle_middle
            POSITION_LAST -> CoreR.drawable.element_rounded_rectangle_bottom
            else -> CoreR.drawable.round_rect_12dp
        }

        rootView.setBackgroundResource(bgDrawable)
        rootView.tintBackgroundByColor(rootView.getColorByAttr(com.miralio.android.uikit.R.attr.color_background_paper))

        // The divider shows only when a matching item follows, meaning the first and middle rows.
        dividerView?.visibility = if (sectionPosition == POSITION_FIRST ||
            sectionPosition == POSITION_MIDDLE
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Sets up the section background treating items of type [R] as one section.
     */
    inline fun <reified R> setupTypedSectionBackground(
        rootView: View,
        position: Int,
        dividerView: View? = null
    ) {
        // Because R is reified, the is-check can run inside the lambda at runtime.
        setupSectionBackground(rootView, position, dividerView) { it is R }
    }
}
