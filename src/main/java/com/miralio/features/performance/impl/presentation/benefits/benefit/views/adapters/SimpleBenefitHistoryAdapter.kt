/*
 * Pages a benefit history list that mixes date-separator rows and event rows through two view
 * types. getItemViewType picks the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder back by item class. Event rows also follow hideBalance for
 * their amount and get a section background from the base class, styled with SimpleSectionStyle.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.hideContent
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders.BenefitHistoryDateSeparatorViewHolder
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders.SimpleBenefitHistoryEventViewHolder
import com.miralio.features.performance.impl.presentation.common.views.adapters.BaseSectionPagingDataAdapter
import unnamed.SimpleSectionStyle

/**
 * Any view type other than EVENT gets a separator holder.
 */
private const val EVENT = 0
private const val SECTION = 1

internal class SimpleBenefitHistoryAdapter :
    BaseSectionPagingDataAdapter<BenefitHistoryItemModel<SimpleBenefitHistoryEvent>, RecyclerView.ViewHolder>(
        SimpleSectionStyle
    ) {

    var hideBalance: Boolean = false
        set(value) {
            // Skipping unchanged values avoids a needless full rebind.
            if (field == value) return
            field = value
            // A full refresh is used because the flag affects the amount on every bound event row.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a row that is not loaded yet, and null is not an EventItem,
        // so such rows get SECTION.
        return if (getItem(position) is BenefitHistoryItemModel.EventItem) EVENT else SECTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder's previous content untouched.
        val item = getItem(position) ?: return

        when (item) {
            is BenefitHistoryItemModel.DateSeparatorItem -> (holder as BenefitHistoryDateSeparatorViewHolder).bind(
                item
            )

            is BenefitHistoryItemModel.EventItem -> with(holder as SimpleBenefitHistoryEventViewHolder) {
                bind(item)
                binding.amount.hideContent(hideBalance)
                // The predicate makes only event items count as members of the same section when
                // the background and divider are chosen for this position.
                setupSectionBackground(holder.itemView, position, binding.divider) {
                    it is BenefitHistoryItemModel.EventItem<*>
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == EVENT) {
            SimpleBenefitHistoryEventViewHolder(inflater, parent)
        } else {
            BenefitHistoryDateSeparatorViewHolder(inflater, parent)
        }
    }

    companion object
}
