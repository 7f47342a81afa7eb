/*
 * Renders a date-break row in the conversation list. from() inflates the header layout against the
 * list, and bind() passes a timestamp and a flag for showing the time into the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiDateBreakHeaderBinding

internal class DateBreakViewHolder private constructor(
    val binding: SmiDateBreakHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(timestamp: Long, displayTime: Boolean) {
        binding.timestamp = timestamp
        binding.displayTime = displayTime
        // Flushes the bindings at once, so a reused row shows its new date before RecyclerView
        // measures it.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): DateBreakViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiDateBreakHeaderBinding.inflate(inflater, parent, false)

            return DateBreakViewHolder(binding)
        }
    }
}
