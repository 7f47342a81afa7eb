/*
 * Checks whether a leverage change may go on to confirmation. Type 0 gates values flagged
 * isSpecialValue, and other types gate values above 2000. A gated value waits for the first
 * non-null highLeverageAllowed; false shows the unavailable screen. Otherwise type 0 opens the
 * confirm dialog, while other types re-run the check as type 0.
 */
package leverage2

import androidx.lifecycle.viewModelScope
import app.leverage.tag.LeverageFragmentFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private class LeverageConfirmJob(
    private val viewModel: LeverageViewModel,
    private val type: Int
) {
    suspend fun run() {
        if (type == 0) {
            if (viewModel.currentLeverage().isSpecialValue) {
                // Suspends until a non-null decision arrives, and first stops collecting after
                // that one value.
                val result = viewModel.leverageContext.highLeverageAllowed.filterNotNull().first()
                if (!result) {
                    viewModel.router.showUnavailable()
                    return
                }
            }

            val accountModel = viewModel.accountModel
            val selectedLeverage = viewModel.currentLeverage()
            viewModel.router.navigator.show("CONFIRM_CHANGE_LEVERAGE_TAG") {
                LeverageFragmentFactory.confirmEvriRix(accountModel, selectedLeverage)
            }
        } else {
            if (viewModel.currentLeverage().value > 2000L) {
                val result = viewModel.leverageContext.highLeverageAllowed.filterNotNull().first()
                if (!result) {
                    viewModel.router.showUnavailable()
                    return
                }
            }

            // The new coroutine is not awaited, so run returns at once. A value of 3000 passes the
            // >2000 gate here and then faces the isSpecialValue gate inside the type 0 run.
            viewModel.viewModelScope.launch {
                LeverageConfirmJob(viewModel, type = 0).run()
            }
        }
    }
}
