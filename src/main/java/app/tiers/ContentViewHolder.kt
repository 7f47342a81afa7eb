/*
 * Holder for a not-available benefits item, whose bind only checks the item's type and changes no
 * view.
 */
package app.tiers

import android.view.View
import app.premier.benefits.NotAvailableBenefitsItem
import background.list.ListItem

class ContentViewHolder(
    view: View
) : BaseViewHolder(view) {
    override fun bind(item: ListItem) {
        item as NotAvailableBenefitsItem
    }
}
