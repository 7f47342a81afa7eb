/*
 * Shows a date heading row in the benefit history list: the holder inflates its own layout and
 * writes the item's date, formatted by toDateFormat, into the date view.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.toDateFormat
import com.miralio.features.performance.impl.databinding.ListItemTradingSavingsBenefitHistoryDateBinding
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel

internal class BenefitHistoryDateSeparatorViewHolder(
    val binding: ListItemTradingSavingsBenefitHistoryDateBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Passes attachToRoot false because RecyclerView attaches item views itself.
     */
    constructor(layoutInflater: LayoutInflater, parent: ViewGroup): this(ListItemTradingSavingsBenefitHistoryDateBinding.inflate(layoutInflater, parent, false))

    /**
     * The star projection lets this one holder take separators for any event type, since only the
     * date is read.
     */
    fun bind(dateItem: BenefitHistoryItemModel.DateSeparatorItem<*>) {
        binding.date.text = dateItem.date.toDateFormat()
    }
}
