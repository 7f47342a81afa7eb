/*
 * Binds nothing: bind only casts the item to RequalificationBannerItem, throwing
 * ClassCastException on any other type.
 */
package app.tiers

import android.view.View
import background.list.ListItem
import app.premier.benefits.RequalificationBannerItem

class EmptyViewHolder(view: View) : BaseViewHolder(view) {

    override fun bind(item: ListItem) {
        item as RequalificationBannerItem
    }
}
