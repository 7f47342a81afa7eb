/*
 * Supplies sticky section headers for the items of a GroupItemAdapter. Each position's header id
 * comes from its group title, so consecutive items with equal titles share one header. Header
 * holders inflate the given layout and fill a TextView with the title resolved against the view's
 * context. The item count is delegated to the wrapped adapter, so both stay in step.
 */
package com.miralio.core.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.commons.core.R
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import kotlin.math.abs

class HeaderAdapter(
    val adapter: GroupItemAdapter,
    private val headerLayoutRes: Int = R.layout.list_item_group
) : StickyRecyclerHeadersAdapter<HeaderAdapter.HeaderViewHolder> {
    override fun getHeaderId(position: Int): Long {
        // The Int hash is widened to Long before abs, so even Int.MIN_VALUE yields a non-negative
        // id; titles whose hashes collide also share a header.
        return abs(adapter.items[position].group.title.hashCode().toLong())
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(parent)
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.setItem(adapter.items[position].group)
    }

    override fun getItemCount(): Int {
        return adapter.itemCount
    }

    inner class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(headerLayoutRes, parent, false)
    ) {
        fun setItem(group: Group) {
            // Accepts a layout whose root is itself a TextView; otherwise nameView must exist,
            // since requireViewById throws when it is absent.
            val headerView = (itemView as? TextView) ?: itemView.requireViewById<TextView>(R.id.nameView)
            headerView.text = group.title.getString(itemView.context)
        }
    }
}
