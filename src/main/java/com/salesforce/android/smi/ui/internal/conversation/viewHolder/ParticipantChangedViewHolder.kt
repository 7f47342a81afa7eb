/*
 * Binds a participant changed entry into an inflated data-binding row. from creates the holder,
 * and bind applies the item at once with executePendingBindings, so a recycled row shows current
 * data before layout.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiParticipantChangedBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for a participant changed entry.
 */
internal class ParticipantChangedViewHolder private constructor(private val binding: SmiParticipantChangedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.ParticipantChanged) {
        binding.participantChanged = item
        binding.executePendingBindings()
    }

    /**
     * Returns the row's root view, which is the binding root given to the ViewHolder constructor.
     */
    fun getItemView(): View = this.itemView

    companion object {
        fun from(parent: ViewGroup): ParticipantChangedViewHolder {
            val binding = SmiParticipantChangedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ParticipantChangedViewHolder(binding)
        }
    }
}
