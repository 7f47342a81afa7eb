/*
 * Shows option items in a RecyclerView, using ChoicesListAdapter as the diff callback. Each row is
 * bound to the one view model this adapter holds.
 */
package com.salesforce.android.smi.ui.internal.options

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesListAdapter

class ConversationOptionsAdapter(
    private val viewModel: ConversationOptionsViewModel
) : ListAdapter<OptionItem, ConversationOptionsViewHolder>(ChoicesListAdapter) {

    override fun onBindViewHolder(holder: ConversationOptionsViewHolder, position: Int) {
        val item = getItem(position)
        // Every row gets the same view model instance.
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationOptionsViewHolder {
        return ConversationOptionsViewHolder.from(parent)
    }
}
