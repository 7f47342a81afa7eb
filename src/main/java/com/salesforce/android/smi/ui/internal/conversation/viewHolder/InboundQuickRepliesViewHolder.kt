/*
 * Renders an inbound quick-replies message, made of a text part whose long press copies the prompt
 * text and a nested list of choices. bind() clears the long-press listener and sets it again only
 * when the content allows. It then binds the view model, the entry and the selection state, and
 * attaches the caller's shared pool to the choices list before flushing the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickRepliesBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundQuickRepliesViewHolder private constructor(
    val binding: SmiInboundQuickRepliesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ConversationViewModel, item: UIConversationEntry.InboundMessage, viewPool: RecyclerView.RecycledViewPool) {
        val messagePayload = ((item.payload as? EntryPayload.MessagePayload)?.abstractMessage)
        // This is cleared on every bind because the holder is reused. It is set again only when
        // the content is a quick-replies format with non-null text, so any other format leaves no
        // copy action.
        binding.smiQuickRepliesText.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(null)
        (messagePayload?.content as? ChoicesFormat.QuickRepliesFormat)?.let { quickReplies ->
            quickReplies.text?.let { text ->
                binding.smiQuickRepliesText.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener {
                    viewModel.copiedClipboardPayload = CopiedClipboardPayload.Text(text)
                    // Not consuming the long click lets other long-press handling still run.
                    false
                }
            }
        }

        binding.viewModel = viewModel
        binding.inboundMessage = item
        binding.isSelected = item.isSelected
        // Sharing one pool lets the choice item views be reused across quick-reply rows.
        binding.smiQuickRepliesList.smiInboundList.setRecycledViewPool(viewPool)
        binding.executePendingBindings()
    }

    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): InboundQuickRepliesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiInboundQuickRepliesBinding.inflate(inflater, parent, false)

            return InboundQuickRepliesViewHolder(binding)
        }
    }
}
