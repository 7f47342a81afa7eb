/*
 * A single stateless row for the requalification banner. Its id is its layout id, so every use is
 * the same item.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.LayoutRes
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

internal object RequalificationBannerListUiItem : ListItem {

    override val id get() = layoutId.toString()

    @get:LayoutRes
    override val layoutId get() = R.layout.item_premier_requalification_banner
}
