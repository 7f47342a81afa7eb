/*
 * Shows the pre-chat submission card, whose layout gets its data only from the conversation view
 * model. No entry is passed in, so bind only sets the view model and applies it at once.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiPrechatSubmissionCardBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

/**
 * ViewHolder for custom Pre-Chat Submission Card
 */
class PreChatSubmissionCardViewHolder private constructor(private val binding: SmiPrechatSubmissionCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ConversationViewModel) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the item view itself.
         */
        fun from(parent: ViewGroup): PreChatSubmissionCardViewHolder {
            val binding =
                SmiPrechatSubmissionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PreChatSubmissionCardViewHolder(binding)
        }
    }
}
