/*
 * Measurement for the swap-fee benefit that also carries a SwapFreeLevel; orderId, winRate and
 * provider map from benefit and percent as in SimpleModel, while equals, hashCode and toString
 * stay generated.
 */
package app.benefit

import app.account.benefits.Benefit
import app.benefit.types.BenefitType
import app.swap.SwapFreeLevel
import app.util.isModelEmpty

data class SwapFreeModel(
    val benefit: Benefit,
    val percent: Int,
    val swapFreeLevel: SwapFreeLevel
) : Measurement {
    override val orderId: Double get() = benefit.weight
    override val winRate: Int get() = percent
    override val provider: Benefit get() = benefit
    override val type: BenefitType
        get() = BenefitType.SwapFee

    override fun isEmpty(): Boolean {
        return isModelEmpty(this)
    }
}
