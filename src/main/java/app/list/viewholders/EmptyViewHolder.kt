/*
 * Holds a view that displays nothing; bind ignores every item.
 */
package app.list.viewholders

import android.view.View
import background.list.ListItem

internal class EmptyViewHolder(
    view: View
) : ItemViewHolder(view) {

    override fun bind(item: ListItem) {}
}
