/*
 * Describes one order row in a list, with its volume, price precision, a profit text flow, a
 * selection runner, currency and hide-balance flag.
 */
package app.order.state

import account.funds.items.FundsViewUtils
import com.miralio.core.widget.recycler.optional.ListItem
import kotlinx.coroutines.flow.Flow
import app.flow24.FlowRunner
import com.miralio.terminal.connection.model.Order

data class OppositeOrderState(
    val order: Order,
    val volume: Double,
    val priceDigits: Int,
    val profit: Flow<String>,
    val selected: FlowRunner<Boolean?>,
    val currency: String,
    val isHideBalanceEnabled: Boolean,
): ListItem {

    /**
     * The order ticket serves as the row identity, so two orders with one ticket share an id.
     */
    override val id: String = order.ticket.toString()

    /**
     * Always returns null once FundsViewUtils has checked other.
     */
    override fun reset(other: ListItem): Any? {
        FundsViewUtils.validateOther(other)
        return null
    }

    override fun matches(other: ListItem): Boolean = FundsViewUtils.isSameItem(this, other)

}
