/*
 * Feeds paged dividend history into a list that mixes date separator rows and dividend rows, each
 * with its own view type and holder. Dividend rows take a flag loader from a lambda at each bind,
 * get a section background from the base class and forward clicks to onSelect. A page listener
 * remembers the item count, so the old last row is bound again after pages are appended.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.widget.FlagLoader
import com.miralio.features.performance.databinding.ListItemDividendsDateItemBinding
import com.miralio.features.performance.databinding.ListItemDividendsItemBinding
import com.miralio.features.performance.impl.presentation.common.views.adapters.BaseSectionPagingDataAdapter
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem
import unnamed.DividendHistoryItemDiffCallback

internal class DividendsHistoryAdapter(
  private val flagLoader: () -> FlagLoader,
  private val onSelect: (DividendHistoryItem.DividendItem) -> Unit
) : BaseSectionPagingDataAdapter<DividendHistoryItem, DividendsHistoryViewHolder>(DividendHistoryItemDiffCallback) {

  private var lastItemCount = 0

  init {
    addOnPagesUpdatedListener {
      val itemCount = itemCount
      // Rebind the former last item once more items have been appended
      if (lastItemCount in 1 until itemCount) {
        // Going from 20 to 40 items rebinds position 19, and the non-null payload lets the default
        // animator update the same holder in place. Nothing is rebound when the list was empty or
        // did not grow.
        notifyItemChanged(lastItemCount - 1, Any())
      }
      lastItemCount = itemCount
    }
  }

  private fun dividendClicked(item: DividendHistoryItem.DividendItem, view: View) {
    onSelect(item)
  }

  /**
   * peek reads without triggering a page load, and null placeholders use the dividend layout.
   */
  override fun getItemViewType(position: Int): Int = when(peek(position)) {
    is DividendHistoryItem.DateSeparatorItem -> 1
    is DividendHistoryItem.DividendItem, null -> 0
  }

  override fun onBindViewHolder(holder: DividendsHistoryViewHolder, position: Int) {
    val item = getItem(position)
    when (item) {
      is DividendHistoryItem.DateSeparatorItem -> {
        (holder as DividendsHistoryViewHolder.DateSeparatorViewHolder).bind(item, position == 0)
      }
      is DividendHistoryItem.DividendItem -> {
        (holder as DividendsHistoryViewHolder.DividendViewHolder).bind(flagLoader(), item)
        setupSectionBackground(
          holder.itemView,
          position,
          holder.divider
        ) { it is DividendHistoryItem.DividendItem }
        holder.itemView.setOnClickListener { dividendClicked(item, it) }
      }
      // Placeholders stay unbound until their data loads.
      null -> Unit
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividendsHistoryViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      1 -> DividendsHistoryViewHolder.DateSeparatorViewHolder(ListItemDividendsDateItemBinding.inflate(layoutInflater, parent, false))
      else -> DividendsHistoryViewHolder.DividendViewHolder(ListItemDividendsItemBinding.inflate(layoutInflater, parent, false))
    }
  }

  companion object
}
