/*
 * Feeds the attached files to a RecyclerView, creating an image holder for each row and binding it
 * with the file at that position.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

internal class InputItemListAdapter(
    val viewModel: ConversationViewModel,
    val attachmentItem: List<File>
) : ListAdapter<File, RecyclerView.ViewHolder>(InputItemListAdapter) {
    /**
     * The companion object is the diff callback handed to ListAdapter. Items match only when they
     * are the same File instance, so a new File object for the same path counts as a different
     * item. Contents match when the file names are equal.
     */
    companion object : DiffUtil.ItemCallback<File>() {

        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem.name == newItem.name
        }
    }

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only makes
     * InputImageItemViewHolder. The file is read from attachmentItem, not from the list that
     * ListAdapter holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InputImageItemViewHolder).bind(
            viewModel = viewModel,
            file = attachmentItem[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InputImageItemViewHolder.from(parent)
}
