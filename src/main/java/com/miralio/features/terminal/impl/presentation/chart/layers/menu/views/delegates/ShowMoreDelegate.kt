/*
 * Shows the single "more indicators" entry of the same menu list, reusing the indicator row
 * layout. It claims positions that hold a MenuListItem.ShowMoreItem and ignores the item's
 * contents when binding. It shows a fixed string resource, and a click calls the constructor's
 * onClick.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorMenuBinding
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MenuListItem

class ShowMoreDelegate(
    private val onClick: () -> Unit,
) : AbsAdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemIndicatorMenuBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MenuListItem.ShowMoreItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) = (holder as ViewHolder).populate()

    inner class ViewHolder(private val binding: ListItemIndicatorMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate() {
            binding.root.setOnClickListener { onClick() }
            // The caption comes from resources, so it follows the device locale.
            binding.nameView.text = itemView.context.getString(R.string.trade_dialog_button_more_indicators)
        }
    }
}
