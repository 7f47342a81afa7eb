/*
 * Bottom-sheet state for one benefit, its activating flag, and an optional tier lock.
 */
package app.account.events

import app.loyalty2.ExdTierBenefit
import app.theme5.Labeled

data class BenefitBottomSheet(
    val benefit: ExdTierBenefit,
    val isActivating: Boolean,
    val tierLock: Labeled?,
)
