/*
 * Holds a date header row of the benefit history list: the secondary constructor inflates its own
 * layout, and bind shows the separator's date through toDateFormat.
 */
package com.miralio.performance.presentation.benefits.benefit.views.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.toDateFormat
import com.miralio.features.performance.databinding.ListItemTradingSavingsBenefitHistoryDateBinding
import com.miralio.performance.presentation.benefits.benefit.models.BenefitHistoryItemModel

internal class BenefitHistoryDateSeparatorViewHolder(val binding: ListItemTradingSavingsBenefitHistoryDateBinding) :
	RecyclerView.ViewHolder(binding.root) {

	constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
		binding = ListItemTradingSavingsBenefitHistoryDateBinding.inflate(layoutInflater, parent, false)
	)

	fun bind(dateItem: BenefitHistoryItemModel.DateSeparatorItem<*>) = with(dateItem) {
		binding.date.text = date.toDateFormat()
	}
}
