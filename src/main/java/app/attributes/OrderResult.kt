/*
 * Pairs the closed order with its opposite order, null when none.
 */
package app.attributes

import com.miralio.terminal.connection.model.Order

internal data class OrderResult(
	val order: Order,
	val oppositeOrder: Order?,
) {
	override fun toString(): String = "Result(order=$order, oppositeOrder=$oppositeOrder)"
}
