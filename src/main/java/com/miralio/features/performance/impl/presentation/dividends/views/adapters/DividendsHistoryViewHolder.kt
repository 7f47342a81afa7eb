package com.miralio.features.performance.impl.presentation.dividends.views.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme5.Formatters
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setMargins
import com.miralio.android.uikit.utils.visible
import com.miralio.core.widget.FlagLoader
import com.miralio.features.performance.databinding.ListItemDividendsDateItemBinding
import com.miralio.features.performance.databinding.ListItemDividendsItemBinding
import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem

/**
 * Holders of the dividend history rows: a date header (view type 1) and a dividend (view type 0).
 */
internal sealed class DividendsHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class DateSeparatorViewHolder(
        private val binding: ListItemDividendsDateItemBinding,
    ) : DividendsHistoryViewHolder(binding.root) {

        /**
         * Every header but the first keeps 24 dp above it, so a new day stands apart from the
         * rows before it.
         */
        fun bind(item: DividendHistoryItem.DateSeparatorItem, isFirst: Boolean) {
            binding.date.text = Formatters.formatDate(item.date)
            binding.root.setMargins(top = if (isFirst) 0F else 24F)
        }
    }

    class DividendViewHolder(
        private val binding: ListItemDividendsItemBinding,
    ) : DividendsHistoryViewHolder(binding.root) {

        val divider: View
            get() = binding.divider

        fun bind(flagLoader: FlagLoader, item: DividendHistoryItem.DividendItem) {
            val dividend = item.dividend
            with(binding) {
                symbol.text = item.instrumentModel.symbol
                amount.text = dividend.adjustmentFormatted()
                date.text = Formatters.formatDateTime(dividend.adjustmentDate)
                position.text = "#${dividend.positionId}"
                // The flag shows only when the dividend carries instrument data.
                item.instrumentModel.flagState?.also {
                    flagView.visible()
                    flagView.render(flagLoader, it)
                } ?: flagView.gone()
            }
        }
    }
}
