/*
 * List row for one price alert, holding its note, price text, status, optional description lines
 * and repeat flag.
 */
package app.pricealerts

import com.miralio.terminal.connection.model.Instrument
import app.pricealert.model.PriceAlert
import app.theme5.Labeled
import app.theme5.ResourceText
import background.list.ListItem
import com.miralio.android.pa.R

data class PriceAlertItem(override val id: String,
                          val instrument: Instrument,
                          val note: String,
                          val price: ResourceText,
                          val status: PriceAlertStatus,
                          val descLine1: Labeled?,
                          val descLine2: Labeled?,
                          val repeat: Boolean,
                          override val layoutId: Int = R.layout.list_item_price_alert,
                          ) : ListItem {
    /**
     * job and disposable are declared in the body, so they are left out of equals, hashCode, copy
     * and toString. Two items that differ only in these fields compare equal.
     */
    var job: j22.j? = null
    var disposable: PriceAlert? = null
}
