/*
 * Paging adapter base that draws grouped-card backgrounds. setupSectionBackground asks
 * isSectionMatch about the rows above and below a position and picks a single, top, middle or
 * bottom rounded drawable. It tints that drawable with the paper colour and shows a divider only
 * when another section row follows. A pages-updated listener tracks lastItemCount so that after an
 * append the old last row is rebound and can change its shape.
 */
package com.miralio.performance.presentation.common.views.adapters

import android.view.View
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.core.R
import com.miralio.android.uikit.utils.tintBackgroundByColor
import com.miralio.core.utils.getColorByAttr
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

abstract class BaseSectionPagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
    workerDispatcher: CoroutineContext = Dispatchers.Default
) : PagingDataAdapter<T, VH>(
    diffCallback = diffCallback,
    mainDispatcher = mainDispatcher,
    workerDispatcher = workerDispatcher
) {

    init {
        // When new items are appended, refresh the previous last item so its section background is recalculated
        addOnPagesUpdatedListener {
            // Only growth from a non-zero count counts as an append: 20 to 40 rebinds position 19,
            // while a first load from 0 or a shrink rebinds nothing.
            if (lastItemCount > 0 && lastItemCount < itemCount) {
                notifyItemChanged(lastItemCount - 1, Any())
            }
            lastItemCount = itemCount
        }
    }


    var lastItemCount = 0

    /**
     * Uses peek, so checking neighbours does not trigger page loads. Out-of-range positions and
     * null placeholders count as outside the section.
     */
    fun isSectionMatch(
        position: Int,
        sectionFilter: (T) -> Boolean
    ): Boolean {
        if (position < 0) return false
        if (position >= itemCount) return false

        val item = peek(position)

        return item != null && sectionFilter(item)
    }

    fun setupSectionBackground(
        rootView: View,
        position: Int,
        dividerView: View? = null,
        sectionFilter: (T) -> Boolean
    ) {
        // A missing or non-matching neighbour starts or ends the group. For example, a row with no
        // match above but a match below is FIRST.
        val top = !isSectionMatch(position - 1, sectionFilter)
        val bottom = !isSectionMatch(position + 1, sectionFilter)

        val positionType = when {
            top && bottom -> POSITION_SINGLE
            top -> POSITION_FIRST
            bottom -> POSITION_LAST
            else -> POSITION_MIDDLE
        }
        rootView.setBackgroundResource(
            when (positionType) {
                POSITION_MIDDLE -> R.drawable.element_rounded_rectangle_middle
                POSITION_FIRST -> R.drawable.element_rounded_rectangle_top
                POSITION_LAST -> R.drawable.element_rounded_rectangle_bottom
                else -> R.drawable.round_rect_12dp
            }
        )
        rootView.tintBackgroundByColor(
            rootView.getColorByAttr(com.miralio.android.uikit.R.attr.color_background_paper)
        )
        // The divider shows only when a same-section row follows.
        dividerView?.isVisible =
            positionType == POSITION_FIRST || positionType == POSITION_MIDDLE
    }

    inline fun <reified R> setupTypedSectionBackground(
        rootView: View,
        position: Int,
        dividerView: View? = null
    ) {
        setupSectionBackground(rootView, position, dividerView) { item ->
            item is R
        }
    }

    private companion object {
        const val POSITION_SINGLE = 0
        const val POSITION_FIRST = 1
        const val POSITION_MIDDLE = 2
        const val POSITION_LAST = 3
    }
}
