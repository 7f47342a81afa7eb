/*
 * Holds optional take-profit, stop-loss, price and focused-field values for editing an order, as a
 * Serializable value. Equality compares all four fields, and the hash folds the same fields with
 * multiplier 31.
 */
package order.params

import java.io.Serializable

class OrderEditParams(
    val takeProfit: Double? = null,
    val stopLoss: Double? = null,
    val price: Double? = null,
    val focusedField: FocusedField? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderEditParams) return false

        if (takeProfit != other.takeProfit) return false
        if (stopLoss != other.stopLoss) return false
        if (price != other.price) return false
        if (focusedField != other.focusedField) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with every field null hashes to 0.
        var result = takeProfit?.hashCode() ?: 0
        result = 31 * result + (stopLoss?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (focusedField?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderEditParams(tp=$takeProfit, sl=$stopLoss, price=$price, focusedField=$focusedField)"
    }
}
