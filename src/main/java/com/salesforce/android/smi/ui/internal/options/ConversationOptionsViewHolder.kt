/*
 * Wraps one inflated options-menu button binding. It fills the binding's variables from an option
 * item, then forces the binding to apply at once.
 */
package com.salesforce.android.smi.ui.internal.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.databinding.SmiOptionsMenuButtonBinding

class ConversationOptionsViewHolder private constructor(
    private val binding: SmiOptionsMenuButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationOptionsViewModel,
        optionItem: OptionItem
    ) {

        binding.viewModel = viewModel
        // Items that are not ParticipantClientMenuOptionItem set both optionItem and title to null
        // instead of failing.
        binding.optionItem = optionItem as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
        binding.title = (optionItem as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title

        // Applies the bindings immediately, so a recycled row never briefly shows the previous
        // item's values.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): ConversationOptionsViewHolder {
            val inflator = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return ConversationOptionsViewHolder(SmiOptionsMenuButtonBinding.inflate(inflator, parent, false))
        }
    }
}
