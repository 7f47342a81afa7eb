/*
 * Shows the same show-more button row as ShowMoreDelegate, but for lists of GroupItem, matching
 * entries whose wrapped item is the ShowMore marker.
 */
package com.miralio.core.widget.adapterdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.core.databinding.ListItemShowMoreBinding
import com.miralio.core.widget.GroupItem

class ShowMoreGroupItemDelegate : AbsAdapterDelegate<List<GroupItem<*>>>() {

    /**
     * Called on every tap; a true result disables the button and shows the loader, and false
     * leaves the button as it was.
     */
    var onClickAction: () -> Boolean = { true }

    override fun isForViewType(list: List<GroupItem<*>>, pos: Int): Boolean {
        return list[pos].item is ShowMore
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemShowMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.showMoreButton.setOnClickListener { onShowMoreClicked(binding, it) }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<GroupItem<*>>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        // The cast assumes the holder came from this delegate's onCreateViewHolder. Rebinding
        // re-enables the button and hides the loader, undoing the locked state left by an accepted
        // tap.
        val viewHolder = holder as ViewHolder
        viewHolder.binding.showMoreButton.isEnabled = true
        viewHolder.binding.showMoreButton.setLoaderVisible(false)
    }

    private fun onShowMoreClicked(binding: ListItemShowMoreBinding, view: View) {
        if (onClickAction()) {
            binding.showMoreButton.isEnabled = false
            binding.showMoreButton.setLoaderVisible(true)
        }
    }

    class ViewHolder(val binding: ListItemShowMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
