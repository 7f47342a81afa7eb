/*
 * Shows one inbound web view conversation entry in a RecyclerView row: from inflates the
 * data-binding layout, and bind hands it the entry and the conversation view model each time the
 * row is reused.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundWebViewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for an inbound web view entry.
 */
internal class InboundWebViewViewHolder private constructor(private val binding: SmiInboundWebViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both variables are set before executePendingBindings, so the layout's expressions are
     * evaluated once and right away against this item, not on the next frame.
     */
    fun bind(item: UIConversationEntry.InboundWebView, viewModel: ConversationViewModel) {
        binding.inboundWebView = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundWebViewViewHolder {
            val binding = SmiInboundWebViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InboundWebViewViewHolder(binding)
        }
    }
}
