/*
 * Describes the single spacer row of the funds list and ties it to its layout resource.
 */
package com.miralio.account.details.presentation.funds.models.item

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R

internal object SpaceUiItem : ListItem {

    /**
     * The one instance's default toString, so the id stays fixed while the process runs.
     */
    override val id: String get() = toString()
    override val layoutId: Int get() = R.layout.item_space_fund
}
