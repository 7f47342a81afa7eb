/*
 * Displays a typing indicator entry. from inflates the row without attaching it to its parent, and
 * bind hands the entry to the layout and evaluates the bindings at once, so a recycled row does
 * not show a stale indicator for a frame.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiTypingIndicatorBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class TypingIndicatorViewHolder private constructor(private val binding: SmiTypingIndicatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(typingIndicator: UIConversationEntry.TypingIndicator) {
        binding.typingIndicator = typingIndicator
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): TypingIndicatorViewHolder {
            val binding = SmiTypingIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TypingIndicatorViewHolder(binding)
        }
    }
}
