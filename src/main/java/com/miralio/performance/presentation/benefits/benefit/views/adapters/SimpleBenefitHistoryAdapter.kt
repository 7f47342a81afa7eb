/*
 * Adapts a paged list of benefit history items, mixing date separators and events, into two kinds
 * of rows. getItemViewType picks a type from the item, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the holder back and binds it. Those three must agree on the
 * type mapping, or the casts fail. Event rows also call applySectionBackground with their position
 * and divider.
 */
package com.miralio.performance.presentation.benefits.benefit.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders.BenefitHistoryDateSeparatorViewHolder
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders.SimpleBenefitHistoryEventViewHolder
import com.miralio.performance.presentation.common.views.adapters.BaseSectionPagingDataAdapter
import unnamed.SimpleBenefitHistoryDiffCallbacks

class SimpleBenefitHistoryAdapter : BaseSectionPagingDataAdapter<BenefitHistoryItemModel<SimpleBenefitHistoryEvent>,
    RecyclerView.ViewHolder>(SimpleBenefitHistoryDiffCallbacks.itemCallback) {

    override fun getItemViewType(position: Int): Int {
        // Anything that is not an EventItem, including a null item, maps to the separator type.
        // For example, a position whose data has not loaded gets a separator holder, and
        // onBindViewHolder then leaves it unbound.
        return when (getItem(position)) {
            is BenefitHistoryItemModel.EventItem -> VIEW_TYPE_EVENT_ITEM
            else -> VIEW_TYPE_TIMESTAMP_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position whose data is not loaded, and binding is skipped
        // for such rows.
        val model = getItem(position) ?: return

        when (model) {
            is BenefitHistoryItemModel.DateSeparatorItem -> {
                val historyViewHolder = holder as BenefitHistoryDateSeparatorViewHolder
                historyViewHolder.bind(model)
            }
            is BenefitHistoryItemModel.EventItem -> {
                val historyViewHolder = holder as SimpleBenefitHistoryEventViewHolder
                historyViewHolder.bind(model)
                // The predicate tells applySectionBackground that only EventItem entries count as
                // members of the section.
                holder.itemView.applySectionBackground(position, historyViewHolder.divider) {
                    it is BenefitHistoryItemModel.EventItem
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            VIEW_TYPE_EVENT_ITEM -> SimpleBenefitHistoryEventViewHolder(inflater, parent)
            else -> BenefitHistoryDateSeparatorViewHolder(inflater, parent)
        }
    }

    private companion object {

        /**
         * The two values only need to differ. They key the mapping that getItemViewType and
         * onCreateViewHolder share.
         */
        const val VIEW_TYPE_EVENT_ITEM = 0
        const val VIEW_TYPE_TIMESTAMP_ITEM = 1
    }
}
