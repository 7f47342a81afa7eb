/*
 * Builds one of two dialogs for a symbol: type 0 gives the calculator dialog with only the symbol
 * as its argument. Any other type gives the instrument price-alerts dialog with the symbol and an
 * INSTRUMENT alert origin.
 */
package app.navigation14

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.pricealert.model.AlertOrigin
import app.router.ScreenCreator
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog

internal class CalculatorAlertsDialogFactory(
    private val parent: TradingNavigationCoordinator,
    private val symbol: String,
    private val type: Int
) : ScreenCreator {

    override fun createFragment(it: Any): Fragment {
        // Any value other than 0, such as 1 or -5, falls through to the price-alerts branch.
        return when (type) {
            0 -> CalculatorDialog().apply {
                arguments = bundleOf(
                    "symbol" to symbol
                )
            }
            else -> {
                InstrumentPriceAlertsDialog().apply {
                    arguments = bundleOf(
                        "symbol" to symbol,
                        "origin" to AlertOrigin.INSTRUMENT
                    )
                }
            }
        }
    }
}
