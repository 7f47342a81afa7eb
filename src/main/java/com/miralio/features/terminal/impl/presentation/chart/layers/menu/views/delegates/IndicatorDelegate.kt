/*
 * Shows indicator entries of a mixed menu list in a RecyclerView. isForViewType claims positions
 * that hold a MenuListItem.IndicatorItem, and onCreateViewHolder inflates the indicator-menu row.
 * onBindViewHolder then passes the item to the holder, which sets the click callback and the
 * displayed name.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.terminal.impl.databinding.ListItemIndicatorMenuBinding
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MenuListItem

class IndicatorDelegate(
    private val onItemClick: (MenuListItem.IndicatorItem) -> Unit,
) : AbsAdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemIndicatorMenuBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MenuListItem.IndicatorItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) = (holder as ViewHolder).populate(items[position] as MenuListItem.IndicatorItem)

    inner class ViewHolder(private val binding: ListItemIndicatorMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: MenuListItem.IndicatorItem) {
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows, not an earlier one.
            binding.root.setOnClickListener { onItemClick(item) }
            binding.nameView.text = item.name.getString(itemView.context)
        }
    }
}
