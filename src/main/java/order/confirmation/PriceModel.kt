/*
 * Price label, price source and the formatter that renders each price.
 */
package order.confirmation

import tasks3.s_2

internal data class PriceModel(
    val label: String,
    val price: s_2,
    val formatter: (Double) -> CharSequence,
)
