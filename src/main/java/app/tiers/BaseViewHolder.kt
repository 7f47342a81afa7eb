/*
 * Subclasses must implement bind(ListItem); onRecycled and onAttached are optional hooks that
 * default to doing nothing.
 */
package app.tiers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import background.list.ListItem

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: ListItem)

    open fun onRecycled() {}

    open fun onAttached() {}
}
