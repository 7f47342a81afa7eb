package com.miralio.core.widget.recycler.optional

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their ids match; their contents are the same when they are equal.
 */
object SimpleListItemDiffUtil : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}
