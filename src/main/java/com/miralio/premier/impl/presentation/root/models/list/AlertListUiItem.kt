/*
 * Singleton list row whose id is its layout resource id turned into a string.
 */
package com.miralio.premier.impl.presentation.root.models.list

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

object AlertListUiItem : ListItem {

    override val layoutId: Int = R.layout.item_alert_premier
    override val id: String = layoutId.toString()
}
