/*
 * Renders an inbound link preview. bind() sets a long press on the rich-link view that stores the
 * link's URL on the view model as a clipboard payload, then binds the entry and the view model.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.databinding.SmiInboundUrlPreviewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class InboundUrlPreviewViewHolder private constructor(
    val binding: SmiInboundUrlPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.InboundUrlPreview, viewModel: ConversationViewModel) {
        // The listener is replaced on every bind and its lambda captures this item, so a reused
        // holder copies the URL of the entry bound last rather than an earlier one.
        binding.richLinkContainer.smiRichLink.setOnLongClickListener {
            viewModel.copiedClipboardPayload = CopiedClipboardPayload.UrlPreview(item.linkItem.url)
            // Returning false leaves the long click unconsumed.
            false
        }

        binding.inboundUrlPreview = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUrlPreviewViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SmiInboundUrlPreviewBinding.inflate(inflater, parent, false)

            return InboundUrlPreviewViewHolder(binding)
        }
    }
}
