/*
 * Holder for an alert item, whose bind casts the item, throwing on any other type, and sets
 * nothing.
 */
package app.tiers

import android.view.View
import app.premier.benefits.AlertPremierItem
import background.list.ListItem

class LoadingViewHolder(
    view: View
) : BaseViewHolder(view) {
    override fun bind(item: ListItem) {
        item as AlertPremierItem
    }
}
