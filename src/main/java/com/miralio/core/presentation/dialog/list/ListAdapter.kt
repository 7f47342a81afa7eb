/*
 * Shows ListItem rows in a RecyclerView and reports the tapped row's value through onSelectAction.
 * setItems swaps in a whole new list, onBindViewHolder fills each row through ViewHolder.populate,
 * and the click listener it attaches looks the item up again by its bound position.
 */
package com.miralio.core.presentation.dialog.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.commons.core.databinding.ListItemListDialogBinding

class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ListItem> = emptyList()
    var onSelectAction: ((Any) -> Unit)? = null

    private fun onItemClick(@Suppress("UNUSED_PARAMETER") view: View, position: Int) {
        // If no onSelectAction is set, a tap does nothing.
        onSelectAction?.invoke(items[position].value)
    }

    fun setItems(list: List<ListItem>) {
        this.items = list
        // Every row is rebound, so each click listener picks up the position from the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).populate(items[position])
        // The position is captured when the row is bound and is used to index items on click.
        holder.itemView.setOnClickListener { view -> onItemClick(view, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemListDialogBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemListDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: ListItem) {
            binding.nameView.text = item.name
            binding.descView.text = item.desc
        }
    }
}
