/*
 * Measurement for the negative-balance benefit: orderId comes from the benefit's weight, winRate
 * from percent, provider is the benefit itself, and emptiness is decided by the shared
 * isModelEmpty helper.
 */
package app.benefit

import app.account.benefits.Benefit
import app.benefit.types.BenefitType
import app.util.isModelEmpty

data class SimpleModel(
    val benefit: Benefit,
    val percent: Int,
    val isEnabled: Boolean,
) : Measurement {
    override val orderId: Double get() = benefit.weight
    override val winRate: Int get() = percent
    override val provider: Benefit get() = benefit
    override val type: BenefitType
        get() = BenefitType.NegativeBalance

    override fun isEmpty(): Boolean {
        return isModelEmpty(this)
    }

    // The fixed type takes part in the hash code and the string form, not in equality
    override fun hashCode(): Int {
        // Starts from the constant type, so equal instances still get equal hash codes; benefit,
        // percent and isEnabled, the fields equals compares, are folded in with multiplier 31.
        var result = type.hashCode()
        result = result * 31 + benefit.hashCode()
        result = result * 31 + percent
        result = result * 31 + isEnabled.hashCode()
        return result
    }

    /**
     * Puts type first even though it is not a constructor property.
     */
    override fun toString(): String {
        return "SimpleModel(type=$type, benefit=$benefit, percent=$percent, isEnabled=$isEnabled)"
    }
}
