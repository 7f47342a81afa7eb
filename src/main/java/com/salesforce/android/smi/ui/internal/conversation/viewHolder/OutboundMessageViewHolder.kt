/*
 * Shows an outbound text message or choice selection and lets a long press store the message text
 * as a Text clipboard payload on the view model. bind takes the text to show from the entry's
 * payload, installs or clears the listener, then pushes the view model, the item and its selection
 * state into the binding. The constructor is private, so from is the only way to build a holder.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.databinding.SmiOutboundMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for an outbound text or choice selection message.
 */
class OutboundMessageViewHolder private constructor(private val binding: SmiOutboundMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ConversationViewModel, item: UIConversationEntry.OutboundMessage) {
        val abstractMessage = (item.payload as? EntryPayload.MessagePayload)?.abstractMessage

        // A choices response yields the first selected option's title, and a text format yields
        // its text. Any other content, or a payload that is not a MessagePayload, yields null. The
        // choices branch needs at least one selected option, and that option must be a
        // SelectionsOptionItem; otherwise first() or the cast throws.
        val textMessage: String? = when (val content = abstractMessage?.content) {
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat ->
                (content.selectedOptions.first() as OptionItem.SelectionsOptionItem).title
            is StaticContentFormat.TextFormat -> content.text
            else -> null
        }

        // setOnLongClickListener returns Unit, which is not null, so the elvis branch runs only
        // when textMessage is null. For example, an entry whose content is neither format clears
        // any listener left behind by a recycled row.
        textMessage?.let { message ->
            binding.textOutboundMessageBody.setOnLongClickListener { view ->
                copyMessageOnLongClick(viewModel, message, view)
            }
        } ?: binding.textOutboundMessageBody.setOnLongClickListener(null)

        binding.viewModel = viewModel
        binding.outboundMessage = item
        binding.isSelected = item.isSelected
        binding.executePendingBindings()
    }

    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): OutboundMessageViewHolder {
            val binding =
                SmiOutboundMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OutboundMessageViewHolder(binding)
        }

        /**
         * Returns false, so the long press is not marked consumed; view is unused.
         */
        fun copyMessageOnLongClick(viewModel: ConversationViewModel, text: String, view: View): Boolean {
            viewModel.apply {
                copiedClipboardPayload = CopiedClipboardPayload.Text(text)
            }

            return false
        }
    }
}
