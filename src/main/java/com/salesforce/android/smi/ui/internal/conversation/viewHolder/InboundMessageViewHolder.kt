/*
 * Renders an inbound text message row. bind() clears the body's long-press listener and sets a new
 * one only when the payload is a message with text content. It then binds the entry and the
 * selection state. A long press stores the text on the view model as a clipboard payload.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundMessageViewHolder private constructor(
    val binding: SmiInboundMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.InboundMessage, viewModel: ConversationViewModel) {
        // This is null when the payload is not a message payload, which leaves the listener
        // cleared below.
        val messagePayload = ((item.payload as? EntryPayload.MessagePayload)?.abstractMessage)
        // Holders are reused, so the listener is cleared first. Otherwise a row once bound to the
        // text "hi" and then bound to an entry without text would still copy "hi".
        binding.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(null)
        (messagePayload?.content as? StaticContentFormat.TextFormat)?.let { textFormat ->
            textFormat.text?.let { text ->
                binding.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener {
                    viewModel.copiedClipboardPayload = CopiedClipboardPayload.Text(text)
                    // Returning false leaves the long click unconsumed, so other handling on the
                    // body view still runs.
                    false
                }
            }
        }
        binding.inboundMessage = item
        binding.isSelected = item.isSelected
        binding.executePendingBindings()
    }

    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): InboundMessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiInboundMessageBinding.inflate(inflater, parent, false)

            return InboundMessageViewHolder(binding)
        }
    }
}
