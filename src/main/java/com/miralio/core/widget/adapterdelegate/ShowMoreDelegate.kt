/*
 * Renders the ShowMore marker as a button row in a list of arbitrary items and reports taps
 * through onClickAction. A tap that onClickAction accepts disables the button and shows its
 * loader. That state lasts until the holder is bound again, since onBindViewHolder always
 * re-enables the button and hides the loader.
 */
package com.miralio.core.widget.adapterdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.core.databinding.ListItemShowMoreBinding

class ShowMoreDelegate : AbsAdapterDelegate<List<Any>>() {

    /**
     * Return true to lock the button while loading, or false to leave it tappable; the default
     * locks it.
     */
    var onClickAction: () -> Boolean = { true }

    override fun isForViewType(list: List<Any>, pos: Int): Boolean {
        return list[pos] is ShowMore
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
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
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
