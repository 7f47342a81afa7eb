/*
 * Shows ScheduleItem entries from a mixed list as rows of day and hours. isForViewType claims a
 * position, and onBindViewHolder then fills the holder that onCreateViewHolder created.
 */
package com.miralio.terminal.presentation.trade.instrument.spec.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.terminal.impl.databinding.ListItemScheduleBinding

class ScheduleDelegate : AbsAdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return LayerViewHolder(ListItemScheduleBinding.inflate(parent.layoutInflater, parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ScheduleItem
    }

    /**
     * Both casts depend on isForViewType having matched this position and on the holder being one
     * this delegate created.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as LayerViewHolder).populate(items[position] as ScheduleItem)
    }

    inner class LayerViewHolder(private val binding: ListItemScheduleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun populate(item: ScheduleItem) {
            with(item) {
                binding.dayView.text = day
                binding.hoursView.text = time
            }
        }
    }
}
