/*
 * Holds a target price for a symbol, with an optional international value and a quote type, and
 * gives it value equality.
 */
package tasks2

class PriceCrossing(
        val symbol: String,
        val international: String?,
        val targetPrice: Double,
        val priceType: QuoteType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceCrossing) return false

        if (symbol != other.symbol) return false
        if (international != other.international) return false
        // compareTo uses a total order on doubles, so NaN equals NaN while 0.0 and -0.0 differ.
        // This matches the bit-based hash of targetPrice below, keeping equal objects with equal
        // hashes.
        if (targetPrice.compareTo(other.targetPrice) != 0) return false
        if (priceType != other.priceType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = symbol.hashCode()
        // A null international contributes 0.
        result = 31 * result + (international?.hashCode() ?: 0)
        result = 31 * result + targetPrice.hashCode()
        result = 31 * result + priceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceCrossing(symbol=$symbol, international=$international, targetPrice=$targetPrice, priceType=$priceType)"
    }


}
