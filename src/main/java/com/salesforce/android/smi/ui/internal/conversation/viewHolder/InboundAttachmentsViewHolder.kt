/*
 * Renders a row of inbound attachments. bind() first sets a long press that stores the first
 * asset's file on the view model as an image clipboard payload. It then gives the binding the
 * entry, the view model and the selection state, and flushes the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiInboundAttachmentsBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundAttachmentsViewHolder private constructor(
    val binding: SmiInboundAttachmentsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.InboundAttachments, viewModel: ConversationViewModel) {
        binding.smiInboundSingleAttachment.inboundSingleAttachment.layout(0, 0, 0, 0)
        // first() throws if fileAssets is empty. Only the first asset's file becomes copyable, and
        // when it has no file any earlier listener is cleared.
        item.fileAssets.first().file?.let { file ->
            binding.smiInboundSingleAttachment.inboundSingleAttachment.setOnLongClickListener {
                viewModel.copiedClipboardPayload = CopiedClipboardPayload.Image(file)
                // Returning false leaves the long click unconsumed, so other long-press handling
                // on the view still runs.
                false
            }
        } ?: binding.smiInboundSingleAttachment.inboundSingleAttachment.setOnLongClickListener(null)

        binding.inboundAttachments = item
        binding.viewModel = viewModel
        // This row is never a typing indicator, so the flag is reset on every bind of a reused
        // holder.
        binding.isTypingIndicator = false
        binding.isSelected = item.isSelected
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundAttachmentsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the row itself. The parent is
            // passed so that the root gets matching layout params.
            val binding = SmiInboundAttachmentsBinding.inflate(inflater, parent, false)

            return InboundAttachmentsViewHolder(binding)
        }
    }
}
