/*
 * Renders a placeholder row. from() builds the holder, and bind() sets through the binding whether
 * the row is inbound.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiEntryPlaceholderBinding
import java.util.Random

internal class EntryPlaceholderViewHolder private constructor(
    val binding: SmiEntryPlaceholderBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * With no argument, each call picks inbound or not at random, so binding the same position
     * again may put the placeholder on the other side.
     */
    fun bind(isInbound: Boolean = Random().nextBoolean()) {
        binding.isInbound = isInbound
        binding.executePendingBindings()
    }

    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): EntryPlaceholderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiEntryPlaceholderBinding.inflate(inflater, parent, false)

            return EntryPlaceholderViewHolder(binding)
        }
    }
}
