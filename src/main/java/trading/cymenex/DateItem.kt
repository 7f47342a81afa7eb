/*
 * Wraps a Date as a recycler ListItem and delegates its sameness checks to shared helpers.
 */
package trading.cymenex

import account.funds.items.isSameItem as isSameListItem
import account.funds.items.simpleNameOf
import account.funds.items.validateOther
import com.miralio.core.widget.recycler.optional.ListItem
import java.util.Date

class DateItem(val date: Date) : ListItem {
    /**
     * Always returns null after validating other, so no partial payload is produced.
     */
    override fun getChangePayload(other: ListItem): Any? {
        other.validateOther()
        return null
    }

    override fun isSameItem(other: ListItem): Boolean = isSameListItem(other)
    /**
     * The id comes from simpleNameOf, not from date.
     */
    override val id: Any
        get() = simpleNameOf
}
