/*
 * Runs one fragment action picked by code: 0 handles back press, 1 returns the fragment's factory,
 * any other code removes all alerts.
 */
package features.pricealert.ui

import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment

internal class PriceAlertsAction(
    private val fragment: PriceAlertsFragment,
    private val action: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The click listener's confirm dialog passes 2, which reaches the remove-all branch.
        return when (action) {
            0 -> {
                fragment.viewModel.onBackPressed()
                Unit
            }
            1 -> {
                fragment.factory
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.removeAll()
                Unit
            }
        }
    }
}
