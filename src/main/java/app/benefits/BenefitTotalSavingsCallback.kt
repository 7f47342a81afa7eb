/*
 * Callback whose result depends on kind: kind 0 returns the fragment's viewModelFactory, and any
 * other kind triggers back navigation on the host activity and returns Unit.
 */
package app.benefits

import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment

internal class BenefitTotalSavingsCallback(
    private val fragment: BenefitTotalSavingsFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.viewModelFactory
        }

        else -> {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
