/*
 * Holds the operation buttons that the funds list shows together as one row.
 */
package com.miralio.account.details.presentation.funds.models.item

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R
import com.miralio.operationbuttons.api.OperationButton

internal data class UiItemActionButtons(val operationButtons: List<OperationButton>) : ListItem {

    override val layoutId: Int get() = R.layout.item_buttons_fund
    /**
     * The id comes only from the layout, so every buttons row shares one id, while the data class
     * equality still compares the buttons.
     */
    override val id: String get() = layoutId.toString()
}
