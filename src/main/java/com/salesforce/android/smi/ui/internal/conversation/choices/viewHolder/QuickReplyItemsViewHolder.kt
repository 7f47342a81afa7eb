/*
 * Binds one quick-reply option of an inbound message into an inflated item layout and sends that
 * option as a reply when the item is clicked. Holders are built through from and then bound, like
 * the list picker holder, but they carry no row position.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickReplyItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class QuickReplyItemsViewHolder(
    val binding: SmiInboundQuickReplyItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem
    ) {
        // Each bind creates a new handler that captures this call's view model and option, so a
        // recycled holder never replies with an earlier option.
        binding.choicesHandler = object : ChoicesItemClickHandler {
            override fun onClick() {
                viewModel.sendReply(optionItem)
                binding.smiQuickReplyItem.isSelected = true
            }
        }

        binding.inboundMessage = inboundMessage
        binding.optionItem = optionItem
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates with attachToRoot set to false because the RecyclerView adds the item view
         * itself.
         */
        fun from(
            parent: ViewGroup
        ): QuickReplyItemsViewHolder = QuickReplyItemsViewHolder(
            binding = SmiInboundQuickReplyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
