/*
 * Renders an inbound attachment that has no dedicated row type. from() inflates the layout, and
 * bind() gives it the entry without setting listeners or a view model.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownAttachmentBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundUnknownAttachmentViewHolder private constructor(
    val binding: SmiInboundUnknownAttachmentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: UIConversationEntry.InboundAttachments
    ) {
        binding.inboundAttachment = item
        // This is reset on every bind, so a reused holder never keeps a typing-indicator state.
        binding.isTypingIndicator = false
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUnknownAttachmentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                SmiInboundUnknownAttachmentBinding.inflate(
                    inflater,
                    parent,
                    false
                )

            return InboundUnknownAttachmentViewHolder(binding)
        }
    }
}
