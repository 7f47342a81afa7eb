/*
 * Header row for one instrument's alert group. Its id defaults to symbolName, so two headers for
 * the same symbol share an id.
 */
package com.miralio.features.pricealert.impl.presentation.list.models

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.pricealert.impl.R
import com.miralio.terminal.connection.model.Instrument

data class PriceAlertHeaderItem(
    val instrument: Instrument,
    val symbolName: String,
    override val layoutId: Int = R.layout.list_item_price_alert_group,
    override val id: String = symbolName
) : ListItem
