/*
 * Renders selectable entries in a RecyclerView, one row per BottomListItem, and forwards row taps
 * to a callback supplied by the caller. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item to ViewHolder.populate. populate sets the click listener, name,
 * icon and check mark. The row whose value equals the current selection gets the check mark.
 */
package com.miralio.core.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.core.databinding.ListItemBottomListBinding

class BottomListAdapter<T>(
    private val items: List<BottomListItem<T>>,
    private val value : T?,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<BottomListAdapter<T>.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.populate(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBottomListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        val binding: ListItemBottomListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun populate(item: BottomListItem<T>) {
            // The listener is set again on every bind because a recycled ViewHolder may now show a
            // different item.
            binding.root.setOnClickListener { onClick(item.value) }
            binding.nameView.text = item.name
            binding.imageView.setImageDrawable(item.icon)
            binding.imageView.isVisible = item.icon != null
            // The check is hidden when the values are not equal. INVISIBLE keeps the check's
            // layout space, so a hidden check still takes up room in the row.
            binding.checkView.isInvisible = item.value != value
        }
    }
}
