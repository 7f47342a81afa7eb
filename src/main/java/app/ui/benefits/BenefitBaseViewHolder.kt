/*
 * Base for benefit card holders: each subclass binds one ListItem onto its MaterialCardView root.
 */
package app.ui.benefits

import com.google.android.material.card.MaterialCardView
import app.support2.BaseViewHolder
import background.list.ListItem

abstract class BenefitBaseViewHolder(view: MaterialCardView) : BaseViewHolder(view) {

    abstract fun bind(listItem: ListItem)
}
