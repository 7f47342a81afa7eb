/*
 * Shows an outbound image attachment row and lets a long press store the image file as the view
 * model's copied clipboard payload. from inflates the layout. On every reuse, bind clears the
 * long-click listener and installs a new one, then pushes the item and view model into the
 * binding. The companion's copyAttachmentOnLongClick is the body of that listener.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundImageAttachmentBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import java.io.File

/**
 * A RecyclerView.ViewHolder for outbound image attachments.
 * @param binding Binding to reference passed in inflated data binding layout
 *
 */
internal class OutboundImageAttachmentViewHolder private constructor(private val binding: SmiOutboundImageAttachmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.OutboundAttachment, viewModel: ConversationViewModel) {
        // Reset the attachment view's layout before binding
        binding.outboundImageAttachmentView.layout(0, 0, 0, 0)

        // Only the first file asset is used, and first() throws if fileAssets is empty, so an
        // outbound attachment entry must carry at least one.
        val attachment = item.fileAssets.first()

        // Rows are recycled, so the old listener is cleared first; otherwise an item whose file is
        // null would keep the previous item's listener and copy that item's image.
        binding.outboundImageAttachmentView.setOnLongClickListener(null)
        attachment.file?.let { file ->
            binding.outboundImageAttachmentView.setOnLongClickListener { view ->
                copyAttachmentOnLongClick(viewModel, file, view)
            }
        }

        binding.outboundImageAttachment = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundImageAttachmentViewHolder {
            val binding =
                SmiOutboundImageAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OutboundImageAttachmentViewHolder(binding)
        }

        /**
         * Returns false, so the long press is reported as not consumed and other long-press
         * handling on the view can still run; view is unused.
         */
        fun copyAttachmentOnLongClick(viewModel: ConversationViewModel, file: File, view: View): Boolean {
            viewModel.apply {
                copiedClipboardPayload = CopiedClipboardPayload.Image(file)
            }

            return false
        }
    }
}
