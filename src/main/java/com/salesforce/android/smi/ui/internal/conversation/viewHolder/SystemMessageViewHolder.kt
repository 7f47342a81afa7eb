/*
 * Shows a system message row for any conversation entry, since bind takes the base
 * UIConversationEntry and leaves it to the layout how the item is shown. from inflates the row,
 * and getItemView returns its root view.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiSystemMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class SystemMessageViewHolder private constructor(private val binding: SmiSystemMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry) {
        binding.item = item
        binding.executePendingBindings()
    }

    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): SystemMessageViewHolder {
            val binding = SmiSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SystemMessageViewHolder(binding)
        }
    }
}
