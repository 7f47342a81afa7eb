/*
 * Tells DiffUtil how to match and compare the three item kinds of the closed-orders list.
 */
package ui.closedorders

import androidx.recyclerview.widget.DiffUtil
import formatting.isSameCalendarDay
import app.balance.GroupHeader
import app.flow.continuation2.OrderModel
import orderitems.ShowAnimationEvent

object ClosedOrdersDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Orders match by orderId and headers by calendar day. Any two show-more items count as the
     * same item, and items of different kinds never match.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (oldItem) {
        is OrderModel -> newItem is OrderModel && oldItem.order.orderId == newItem.order.orderId
        is GroupHeader -> newItem is GroupHeader && oldItem.date.isSameCalendarDay(newItem.date)
        is ShowAnimationEvent -> newItem is ShowAnimationEvent
        else -> false
    }

    /**
     * Contents are compared with `==`, so any changed field rebinds the row.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (oldItem) {
        is OrderModel -> newItem is OrderModel && oldItem == newItem
        is GroupHeader -> newItem is GroupHeader && oldItem == newItem
        is ShowAnimationEvent -> newItem is ShowAnimationEvent && oldItem == newItem
        else -> false
    }
}
