/*
 * Renders ScheduleItem entries of a mixed list in a RecyclerView. isForViewType claims their
 * positions, and onCreateViewHolder inflates a row without attaching it to the parent.
 * onBindViewHolder casts the holder and item back and copies the day and time into two text views.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.views.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.terminal.impl.databinding.ListItemScheduleBinding
import com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels.ScheduleItem

internal class ScheduleDelegate : AbsAdapterDelegate<List<Any>>() {

    /**
     * Claiming only positions that hold a ScheduleItem is what keeps both casts in
     * onBindViewHolder from failing.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is ScheduleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        LayerViewHolder(
            ListItemScheduleBinding.inflate(parent.layoutInflater, parent, false)
        )

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder) {
        val item = items[position]
        (holder as LayerViewHolder).populate(item as ScheduleItem)
    }

    inner class LayerViewHolder(val binding: ListItemScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: ScheduleItem) {
            binding.dayView.setText(item.day)
            binding.hoursView.setText(item.time)
        }
    }
}
