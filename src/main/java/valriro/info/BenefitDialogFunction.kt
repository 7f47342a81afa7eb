/*
 * Creates a benefit information sheet from the navigator's provider: kind 0 gives the
 * negative-balance sheet, and any other kind gives the swap-fee sheet.
 */
package valriro.info

import androidx.fragment.app.c1_2

import app.handlers2.MultiRoleDelegate

import oj0.BenefitType

import w81.FragmentFactory

class BenefitDialogFunction(
    private val benefitOwner: BenefitInfoNavigator,
    private val kind: Int
) : FragmentFactory {

    /**
     * The cast throws ClassCastException unless the navigator came from its router and
     * MultiRoleDelegate constructor.
     */
    override fun instantiate(parent: c1_2): Any = when (kind) {
        0 -> (benefitOwner.provider as MultiRoleDelegate).createBenefitInfoSheet(BenefitType.NegativeBalance)
        else -> (benefitOwner.provider as MultiRoleDelegate).createBenefitInfoSheet(BenefitType.SwapFee)
    }
}
