/*
 * Holds a price alert's symbol, origin and header flag, with value equality, hashing and a
 * readable string written by hand.
 */
package app.pricealert.dialog

import analytics4.Origin

class PriceAlertAttrs(
    val symbol: String,
    val origin: Origin,
    val hasHeader: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceAlertAttrs) return false

        if (symbol != other.symbol) return false
        if (origin != other.origin) return false
        if (hasHeader != other.hasHeader) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the order equals compares them, each step multiplying by 31, so
        // equal objects always hash equal.
        var result = symbol.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + hasHeader.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        // The prefix is "Attrs(", not the class name, giving for example "Attrs(symbol=X,
        // origin=..., hasHeader=true)".
        append("Attrs(symbol=")
        append(symbol)
        append(", origin=")
        append(origin)
        append(", hasHeader=")
        append(hasHeader)
        append(")")
    }
}
