/*
 * Renders an inbound list-picker message. from() inflates the row, and bind() gives the binding
 * the view model and the entry and points the nested list at a pool supplied by the caller.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundListPickerViewHolder private constructor(
    val binding: SmiInboundListPickerBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ConversationViewModel, item: UIConversationEntry.InboundMessage, viewPool: RecyclerView.RecycledViewPool) {
        binding.viewModel = viewModel
        binding.inboundMessage = item
        // A pool shared by the caller lets the nested list reuse item views across picker rows
        // instead of inflating new ones for each row.
        binding.smiListPickerMessage.smiInboundList.setRecycledViewPool(viewPool)
        binding.executePendingBindings()
    }

    /**
     * Exposes the row's root view to callers that hold this concrete type.
     */
    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): InboundListPickerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiInboundListPickerBinding.inflate(inflater, parent, false)

            return InboundListPickerViewHolder(binding)
        }
    }
}
