/*
 * Order callback that ignores its argument and always returns null.
 */
package app.order

import fieldstate.OrderItem

object EmptyOrderCallback : Function1<OrderItem, Any?> {
    override fun invoke(order: OrderItem): Any? = null
}
