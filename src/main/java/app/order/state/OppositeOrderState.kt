package app.order.state

import account.funds.items.FundsViewUtils
import app.adapter2.ListItem
import app.async.Flow2
import app.flow24.FlowRunner
import app.instrument.Order

data class OppositeOrderState(
    val order: Order,
    val volume: Double,
    val priceDigits: Int,
    val profit: Flow2<String>,
    val selected: FlowRunner<Boolean?>,
    val currency: String,
    val isHideBalanceEnabled: Boolean,
): ListItem {

    /**
     * The ticket alone identifies the item, so changes in volume, profit or selection keep the
     * same id.
     */
    override val id: String = order.ticket.toString()

    /**
     * Always returns no change payload, once the other item has passed validation.
     */
    override fun reset(other: ListItem): Any? {
        FundsViewUtils.validateOther(other)
        return null
    }

    override fun matches(other: ListItem): Boolean = FundsViewUtils.isSameItem(this, other)

}
