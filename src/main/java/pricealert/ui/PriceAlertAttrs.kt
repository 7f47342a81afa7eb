/*
 * Holds an alert's symbol and origin; toString prints them as Attrs.
 */
package pricealert.ui

import core.Origin

data class PriceAlertAttrs(
    val symbol: String,
    val origin: Origin
) {
    override fun toString(): String = "Attrs(symbol=$symbol, origin=$origin)"
}
