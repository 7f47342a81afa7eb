/*
 * A paged list adapter that shows each trading event string as text in its own inflated row.
 * PagingDataAdapter feeds pages to it and uses the diff callback to match old and new items. It
 * calls onCreateViewHolder and then onBindViewHolder, which passes the item to the holder's
 * populate method.
 */
package com.miralio.jalnetra.ui.impl.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.jalnetra.ui.impl.databinding.ListItemTradingEventBinding

internal class EventsAdapter : PagingDataAdapter<String, EventsAdapter.ViewHolder>(EventDiffCallback()) {

    /**
     * Callback for calculating the diff between two non-null items in the list.
     */
    internal class EventDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = isSameItem(oldItem, newItem)

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = contentsEqual(oldItem, newItem)

        /**
         * Strings have no separate identity, so both identity and contents are compared by
         * equality, and equal strings count as the same row.
         */
        fun isSameItem(oldItem: String, newItem: String): Boolean = oldItem == newItem

        fun contentsEqual(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a placeholder that has not loaded yet, getItem returns null, and the holder is then
        // left as it is.
        val model = getItem(position) ?: return
        holder.populate(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ListItemTradingEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ViewHolder(private val binding: ListItemTradingEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populate(event: String) {
            binding.textView.text = "$event"
        }
    }
}
