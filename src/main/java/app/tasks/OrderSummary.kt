/*
 * Wraps one list as a one-argument function whose meaning depends on kind. Kinds 0 and 4 place
 * each Placeable at the origin, plain or relative. Kinds 1 and 2 append the argument to the list
 * as a String. Kind 3 places every placeable of each RunSet at its stored offset. Any other kind
 * writes an order count, symbols and tickets to a telemetry span. The secondary constructor fixes
 * kind at 5, so such instances take the span branch.
 */
package app.tasks

import app.slider.RunSet
import app.telemetry.span.IntValue
import app.telemetry.span.Scope2
import app.telemetry.span.StringArrayValue
import checks.Checks
import operations.TradingSessionController
import trading2.Order
import ui.layout.Placeable
import ui.layout.PlacementScope
import unit.IntOffset

class OrderSummary(private val items: ArrayList<Any?>, private val kind: Int) : (Any?) -> Any? {

    constructor(orders: ArrayList<Any?>, controller: TradingSessionController) : this(orders, 5)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as PlacementScope
                for (i in items.indices) {
                    PlacementScope.place(scope, items[i] as Placeable, 0, 0)
                }
            }
            1, 2 -> items.add(arg as String)
            3 -> {
                val scope = arg as PlacementScope
                for (i in items.indices) {
                    val item = items[i] as RunSet
                    val placeables = item.placeables
                    val absolute = item.absolute
                    // Int.MIN_VALUE marks a RunSet whose layout size has not been set yet, and it
                    // is checked before any of its placeables are placed.
                    if (item.layoutSize == Int.MIN_VALUE) {
                        Checks.fail("position() should be called first")
                    }
                    for (j in placeables.indices) {
                        val placeable = placeables[j] as Placeable
                        val offsets = item.offsets
                        // offsets holds x, y pairs; each pair is packed into one long (x high, y low)
                        val x = offsets[j * 2]
                        // The mask keeps a negative y from sign-extending into the x half: x=3,
                        // y=5 packs to 0x0000000300000005.
                        val packed = (offsets[j * 2 + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32)
                        // Each packed offset is shifted by the RunSet's base offset before
                        // placement.
                        val offset = IntOffset.plus(packed, item.baseOffset)
                        // absolute picks placeAtOffset; otherwise placeRelativeAtOffset is used.
                        if (absolute) {
                            PlacementScope.placeAtOffset(scope, placeable, offset)
                        } else {
                            PlacementScope.placeRelativeAtOffset(scope, placeable, offset)
                        }
                    }
                }
            }
            4 -> {
                val scope = arg as PlacementScope
                for (i in items.indices) {
                    PlacementScope.placeRelative(scope, items[i] as Placeable, 0, 0)
                }
            }
            else -> {
                val span = arg as Scope2
                @Suppress("UNCHECKED_CAST")
                val orders = items as List<Order>
                span.setData("orders.total", IntValue(orders.size))
                // At most ten symbols are listed, and any remainder becomes one summary entry: 13
                // orders give ten symbols plus "+3 more". An empty list records an empty array.
                span.setData("orders.symbols", StringArrayValue(if (orders.isEmpty()) emptyList() else orders.take(10).map { it.symbol.toString() }.let { syms -> if (orders.size > 10) syms + "+${orders.size - 10} more" else syms }))
                // Tickets follow the same ten-item cap and "+N more" suffix as the symbols.
                span.setData("orders.tickets", StringArrayValue(if (orders.isEmpty()) emptyList() else orders.take(10).map { it.ticket.toString() }.let { tix -> if (orders.size > 10) tix + "+${orders.size - 10} more" else tix }))
            }
        }
        // Every branch returns Unit, including the list-append kinds.
        return Unit
    }
}
