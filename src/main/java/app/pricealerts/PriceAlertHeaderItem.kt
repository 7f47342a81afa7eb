/*
 * Header row that groups price alerts under one instrument. By default its id is the symbol name,
 * so headers with the same symbol share an id.
 */
package app.pricealerts

import com.miralio.terminal.connection.model.Instrument
import background.list.ListItem
import com.miralio.android.pa.R

data class PriceAlertHeaderItem(
    val instrument: Instrument,
    val symbolName: String,
    override val layoutId: Int = R.layout.list_item_price_alert_group,
    override val id: String = symbolName,
) : ListItem
