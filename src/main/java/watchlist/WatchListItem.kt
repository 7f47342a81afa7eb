/*
 * A recycler row for one instrument in a watch list. It carries the account, the instrument, a
 * currency string and the flows and wrappers that supply its live values. Its list identity is the
 * instrument's symbol, while equals and hashCode compare every constructor property. Two rows for
 * the same symbol therefore share an id but still count as different content when any flow object
 * differs.
 */
package watchlist

import account.funds.items.FundsViewUtils
import account4.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem
import app.async.BooleanFlow
import kotlinx.coroutines.flow.Flow
import com.miralio.terminal.connection.model.Instrument
import terminal.account.view.FlowKindWrapper

class WatchListItem(
    val account: AccountModel ,
    val instrument: Instrument,
    val quote: Flow<Any?> ,
    val candles: FlowKindWrapper ,
    val changes: FlowKindWrapper ,
    val favorite: Flow<Any?> ,
    val orders: FlowKindWrapper ,
    val profit: FlowKindWrapper ,
    val currency: String ,
    val hasHighMarginRequirements: Flow<Any?> ,
    val hideBalanceEnabled: BooleanFlow
) : ListItem {
    /**
     * Captured once at construction, and getId returns this stored value.
     */
    val instrumentId = instrument.symbol

    override fun getId(): Any {
        return instrumentId
    }

    override fun resolveParent(parent: ListItem): Any? {
        // validateOther is called only for its effect, and this row always reports no parent.
        FundsViewUtils.validateOther(parent)
        return null
    }

    override fun isSameKind(other: ListItem): Boolean {
        return FundsViewUtils.isSameItem(this, other)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchListItem) return false

        if (account != other.account) return false
        if (instrument != other.instrument) return false
        // Flows are compared with their own equals, so rows match only when those objects compare
        // equal, not merely when they emit the same values.
        if (quote != other.quote) return false
        if (candles != other.candles) return false
        if (changes != other.changes) return false
        if (favorite != other.favorite) return false
        if (orders != other.orders) return false
        if (profit != other.profit) return false
        if (currency != other.currency) return false
        if (hasHighMarginRequirements != other.hasHighMarginRequirements) return false
        if (hideBalanceEnabled != other.hideBalanceEnabled) return false

        return true
    }

    /**
     * Combines the same properties as equals, in the same order, with the usual 31 multiplier, so
     * equal rows always hash alike.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + instrument.hashCode()
        result = 31 * result + quote.hashCode()
        result = 31 * result + candles.hashCode()
        result = 31 * result + changes.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + orders.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + hasHighMarginRequirements.hashCode()
        result = 31 * result + hideBalanceEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchListItem(account=$account, instrument=$instrument, quote=$quote, candles=$candles, changes=$changes, favorite=$favorite, orders=$orders, profit=$profit, currency=$currency, hasHighMarginRequirements=$hasHighMarginRequirements, hideBalanceEnabled=$hideBalanceEnabled)"
    }
}
