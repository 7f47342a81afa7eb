/*
 * Base holder type; subclasses implement bind to draw one ListItem into itemView.
 */
package app.list.viewholders

import android.view.View
import app.support2.BaseViewHolder
import background.list.ListItem

abstract class ItemViewHolder(
    itemView: View
) : BaseViewHolder(itemView) {

    abstract fun bind(item: ListItem)
}
