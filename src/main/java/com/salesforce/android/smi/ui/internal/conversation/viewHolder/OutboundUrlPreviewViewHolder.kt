/*
 * Shows an outbound URL preview row, where a long press on the rich link copies the link's URL
 * into the view model's clipboard payload. bind sets that listener and binds the item and view
 * model, and from inflates the layout for a given parent.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundUrlPreviewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class OutboundUrlPreviewViewHolder private constructor(private val binding: SmiOutboundUrlPreviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.OutboundUrlPreview, viewModel: ConversationViewModel) {
        // Every bind installs a new listener that replaces the one from whatever item this
        // recycled row showed before, so the captured item is always the current one.
        binding.outboundRichLinkContainer.smiRichLink.setOnLongClickListener { view ->
            copyUrlPreviewOnLongClick(viewModel, item, view)
        }

        binding.outboundUrlPreview = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundUrlPreviewViewHolder {
            val binding =
                SmiOutboundUrlPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OutboundUrlPreviewViewHolder(binding)
        }

        /**
         * Returns false, so the long press is not consumed; view is unused.
         */
        fun copyUrlPreviewOnLongClick(
            viewModel: ConversationViewModel,
            item: UIConversationEntry.OutboundUrlPreview,
            view: View
        ): Boolean {
            viewModel.apply {
                copiedClipboardPayload = CopiedClipboardPayload.UrlPreview(item.linkItem.url)
            }

            return false
        }
    }
}
