/*
 * Binds one option of an inbound list picker into an inflated row layout and wires a click handler
 * that sends that option as a reply. A parent adapter builds holders through from, then calls bind
 * with the view model, the message, the option and the row's place in the list.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class ListPickerItemsViewHolder(
    val binding: SmiInboundListPickerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row's place in the list, handed to the layout's position variable; the layout decides
     * how each value looks.
     */
    enum class ListPickerItemPosition {
        Top,
        Middle,
        Bottom
    }

    fun bind(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem,
        position: ListPickerItemPosition
    ) {
        binding.choicesHandler = object : ChoicesItemClickHandler {
            override fun onClick() {
                viewModel.sendReply(optionItem)
                // The selected state is set directly on the row view, not through a binding
                // variable.
                binding.smiListPickerItem.isSelected = true
            }
        }
        binding.inboundMessage = inboundMessage
        binding.optionItem = optionItem
        binding.position = position
        // Applies the variables now instead of on the next frame, so a recycled row does not
        // briefly show the previous option.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ListPickerItemsViewHolder = ListPickerItemsViewHolder(
            binding = SmiInboundListPickerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
