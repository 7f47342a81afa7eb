/*
 * DiffUtil callback comparing two lists by item equality. Every equal pair is reported as
 * unchanged content, so only insertions, removals and moves are detected, never in-place changes.
 */
package com.miralio.core.widget

import androidx.recyclerview.widget.DiffUtil

open class SimpleDiffUtilCallback(
    protected open val oldList: List<*>,
    protected open val newList: List<*>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Since identity here is equality, matching items are treated as having unchanged
        // contents.
        return true
    }
}
