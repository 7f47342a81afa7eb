/*
 * Follows the same flow as SimpleBenefitHistoryAdapter for swap-free history: the view type comes
 * from the item, the holder comes from the type, and then the holder is cast and bound. It differs
 * only in the event holder class and the diff callbacks passed to the base paging adapter. Date
 * separators use the shared separator holder.
 */
package com.miralio.performance.presentation.benefits.benefit.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.performance.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.performance.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders.BenefitHistoryDateSeparatorViewHolder
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders.SwapFreeBenefitHistoryEventViewHolder
import com.miralio.performance.presentation.common.views.adapters.BaseSectionPagingDataAdapter
import unnamed.SwapFreeBenefitHistoryDiffCallbacks

class SwapFreeBenefitHistoryAdapter : BaseSectionPagingDataAdapter<BenefitHistoryItemModel<SwapFreeBenefitHistoryEvent>,
    RecyclerView.ViewHolder>(SwapFreeBenefitHistoryDiffCallbacks.itemCallback) {

    override fun getItemViewType(position: Int): Int {
        // A null item falls into the else branch and gets type 1, so it is given a separator
        // holder.
        return when (getItem(position)) {
            is BenefitHistoryItemModel.EventItem -> VIEW_TYPE_EVENT_ITEM
            else -> VIEW_TYPE_TIMESTAMP_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position means no data is available for it yet, so it is left
        // unbound.
        val model = getItem(position) ?: return

        when (model) {
            is BenefitHistoryItemModel.DateSeparatorItem -> {
                val historyViewHolder = holder as BenefitHistoryDateSeparatorViewHolder
                historyViewHolder.bind(model)
            }
            is BenefitHistoryItemModel.EventItem -> {
                // This cast depends on getItemViewType having returned VIEW_TYPE_EVENT_ITEM for
                // this position, which led onCreateViewHolder to build a
                // SwapFreeBenefitHistoryEventViewHolder.
                val historyViewHolder = holder as SwapFreeBenefitHistoryEventViewHolder
                historyViewHolder.bind(model)
                holder.itemView.applySectionBackground(
                    position,
                    historyViewHolder.divider
                ) {
                    // Only EventItem neighbours are treated as part of this row's section.
                    it is BenefitHistoryItemModel.EventItem
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            // Any type other than 0 creates a separator holder, matching the else branch in
            // getItemViewType.
            VIEW_TYPE_EVENT_ITEM -> SwapFreeBenefitHistoryEventViewHolder(inflater, parent)
            else -> BenefitHistoryDateSeparatorViewHolder(inflater, parent)
        }
    }

    private companion object {

        const val VIEW_TYPE_EVENT_ITEM = 0
        const val VIEW_TYPE_TIMESTAMP_ITEM = 1
    }
}
