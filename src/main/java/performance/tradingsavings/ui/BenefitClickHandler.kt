/*
 * Handles a benefit click on the trading savings screen, with the constructor type choosing what
 * happens. Type 0 opens a detail dialog picked by the benefit's ordinal, then passes the
 * fragment's view model and the fragment to d_2.c and returns its result. Any other type records
 * an analytics click and shows an information sheet.
 */
package performance.tradingsavings.ui

import androidx.fragment.app.DialogFragment
import origins.BenefitScreen
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import benefit.BenefitType
import reporting.trackBenefitClick

class BenefitClickHandler(
    private val fragment: PerformanceTradingSavingsFragment,
    private val type: Int
) : (BenefitType) -> Any? {
    override fun invoke(benefitType: BenefitType): Any? = when (type) {
            0 -> {
                // Ordinal 0 opens the swap-free dialog and 1 opens negative balance protection;
                // any other ordinal throws before anything is shown.
                val dialog: DialogFragment = when (benefitType.ordinal) {
                    0 -> SwapFreeBenefitFragment()
                    1 -> NegativeBalanceProtectionBenefitFragment()
                    else -> throw NoWhenBranchMatchedException()
                }
                dialog.show(fragment.childFragmentManager, null)
                val viewModel = fragment.getViewModel()
                androidx.lifecycle.d_2.c(viewModel, fragment)
            }
            else -> {
                val appAnalytics = fragment.appAnalytics
                // The click is tracked against the AvailableFeatures screen before the sheet is
                // created.
                trackBenefitClick(appAnalytics, benefitType, BenefitScreen.AvailableFeatures)
                val dialog2 = fragment.benefitInformationDialogFactory.createBenefitInfoSheet(benefitType)
                dialog2.show(fragment.childFragmentManager, null)
            }
    }
}
