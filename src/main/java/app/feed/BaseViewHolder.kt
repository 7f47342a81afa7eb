/*
 * Base for feed rows, where each subclass renders one ListItem in bind().
 */
package app.feed

import android.view.View
import background.list.ListItem
import app.recycler.SupportBaseViewHolder

abstract class BaseViewHolder(view: View) : SupportBaseViewHolder(view) {
    abstract fun bind(item: ListItem)
} // abstract class BaseViewHolder
