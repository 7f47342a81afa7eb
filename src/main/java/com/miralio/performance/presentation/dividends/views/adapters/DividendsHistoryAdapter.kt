/*
 * Paged RecyclerView adapter for the dividends history, which mixes date separator rows and
 * dividend rows. The view type comes from peek, so a slot whose data is not loaded yet counts as a
 * dividend row. Binding uses getItem and casts the holder to the subclass that matches the item.
 * Dividend rows get a section background from setupTypedSectionBackground, and lastItemCount lets
 * the pages-updated listener find the row that used to be last.
 */
package com.miralio.performance.presentation.dividends.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.widget.FlagLoader
import com.miralio.features.performance.databinding.ListItemDividendsDateItemBinding
import com.miralio.features.performance.databinding.ListItemDividendsItemBinding
import com.miralio.performance.presentation.common.views.adapters.BaseSectionPagingDataAdapter
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem
import unnamed.DividendHistoryDiffCallback

internal class DividendsHistoryAdapter(
    private val flagLoader: () -> FlagLoader,
    private val onSelect: (DividendHistoryItem.DividendItem) -> Unit
) : BaseSectionPagingDataAdapter<DividendHistoryItem, DividendsHistoryViewHolder>(DIFF_UTIL) {

    /**
     * Item count seen at the previous pages update; it stays 0 until the first update arrives.
     */
    private var lastItemCount: Int = 0

    init {
        // Refresh the previously last item so its section background is redrawn after new pages arrive
        addOnPagesUpdatedListener {
            val currentItemCount = itemCount
            // Example: the previous count was 20 and is now 40, so position 19 is re-bound.
            // Nothing happens on the first load (count 0) or when the list shrinks or keeps its
            // size.
            if (lastItemCount > 0 && lastItemCount < currentItemCount) {
                // The non-null payload marks this as a partial update of the existing holder; the
                // bind below still runs in full.
                notifyItemChanged(lastItemCount - 1, Any())
            }
            lastItemCount = currentItemCount
        }
    }

    private fun onItemClick(item: DividendHistoryItem.DividendItem, view: View) {
        onSelect(item)
    }

    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is DividendHistoryItem.DateSeparatorItem -> TYPE_DATE_SEPARATOR
        is DividendHistoryItem.DividendItem, null -> TYPE_DIVIDEND
    }

    override fun onBindViewHolder(holder: DividendsHistoryViewHolder, position: Int) {
        // getItem gives null for a placeholder, and then neither branch matches, so the holder
        // keeps whatever it showed before.
        when (val item: DividendHistoryItem? = getItem(position)) {
            is DividendHistoryItem.DateSeparatorItem -> {
                holder as DividendsHistoryViewHolder.DateSeparatorViewHolder

                val isFirstItem = position == 0
                holder.bind(item, isFirstItem)
            }
            is DividendHistoryItem.DividendItem -> {
                holder as DividendsHistoryViewHolder.DividendViewHolder
                holder.bind(flagLoader(), item)

                holder.itemView.setupTypedSectionBackground<DividendHistoryItem.DividendItem>(position, holder.divider)

                // The listener is set again on every bind, so a recycled view always reports the
                // item it currently shows.
                holder.itemView.setOnClickListener { view ->
                    onItemClick(item, view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividendsHistoryViewHolder =
        when (viewType) {
            // Any view type other than the separator constant builds a dividend holder.
            TYPE_DATE_SEPARATOR -> DividendsHistoryViewHolder.DateSeparatorViewHolder(
                ListItemDividendsDateItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> DividendsHistoryViewHolder.DividendViewHolder(
                ListItemDividendsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    companion object {

        private const val TYPE_DATE_SEPARATOR = 1
        private const val TYPE_DIVIDEND = 0

        private val DIFF_UTIL = DividendHistoryDiffCallback
    }
}
