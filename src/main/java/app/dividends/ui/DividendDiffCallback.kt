/*
 * Tells the list differ which placeholder rows are the same item. Dividend rows match by order id,
 * date rows match by DateChecks.isSameDate, and a mixed or other pair never matches. Contents
 * never count as equal, so every matched item is rebound with a new, empty payload object.
 */
package app.dividends.ui

import androidx.recyclerview.widget.DiffUtil
import app.base2.AbstractPlaceholder
import app.base2.DateDividendSort
import app.base2.DividendItem
import app.theme5.DateChecks

object DividendDiffCallback : DiffUtil.ItemCallback<AbstractPlaceholder>() {
    override fun areItemsTheSame(oldItem: AbstractPlaceholder, newItem: AbstractPlaceholder): Boolean {
        if (oldItem is DividendItem && newItem is DividendItem) {
            return oldItem.dividend.orderId == newItem.dividend.orderId
        }
        if (oldItem is DateDividendSort && newItem is DateDividendSort) {
            return DateChecks.isSameDate(oldItem.date, newItem.date)
        }
        return false
    }

    // Contents always count as changed, so bound items are refreshed through the payload path
    override fun areContentsTheSame(oldItem: AbstractPlaceholder, newItem: AbstractPlaceholder): Boolean {
        return false
    }

    override fun getChangePayload(oldItem: AbstractPlaceholder, newItem: AbstractPlaceholder): Any? {
        return Any()
    }
}
