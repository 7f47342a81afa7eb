package app.attributes

import app.instrument.Order

internal data class OrderResult(
	val order: Order,
	val oppositeOrder: Order?,
) {
	/**
	 * Printed with the prefix "Result" rather than the class name.
	 */
	override fun toString(): String = "Result(order=$order, oppositeOrder=$oppositeOrder)"
}
