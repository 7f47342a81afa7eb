/*
 * Combines a flag, optional take-profit and stop-loss levels, a CalculationModel and a state value
 * into a validity result whose type depends on mode. Modes 0 and 1 pass the level checks to a
 * validator on the owner and wrap the outcome in Confirmation or ConfirmationState. Any other mode
 * checks the model's bounds directly and yields ActiveState or Inactive.
 */
package app.account.confirmation

import app.base3.LifecycleDisposables
import app.orderedit.ConfirmationState
import app.orderedit.OrderEditViewModel
import app.ui.formula.OrderLoading
import app.ui.formula.State
import app.ui.state2.ActiveState
import app.ui.state2.Inactive
import app.ui.state2.NoResult
import app.ui.state2.ResultType
import com.miralio.features.terminal.impl.domain.models.CalculationModel

// Lambda implementation used as a Function5 for order-op mode validation.
class ConditionLambda(
    private val mode: Int,
    private val owner: LifecycleDisposables
) : suspend (Boolean, Double?, Double?, CalculationModel, Any?) -> Any? {
    override suspend fun invoke(
        loading: Boolean,
        tp: Double?,
        sl: Double?,
        meta: CalculationModel,
        result: Any?
    ): Any? =
        when (mode) {
            0 -> if (loading) {
                // Mode 0 needs a NetworkCollector owner and a State result. Any other types throw
                // a ClassCastException.
                val notLoading = (result as State) != OrderLoading
                Confirmation(notLoading && NetworkCollector.isValidStopLevels(owner as NetworkCollector, meta, tp, sl))
            } else {
                // When the flag is false, modes 0 and 1 yield null rather than a negative
                // confirmation, so callers must handle null.
                null
            }
            1 -> if (loading) {
                val notLoading = (result as State) != OrderLoading
                ConfirmationState(notLoading && OrderEditViewModel.isOrderValid(owner as OrderEditViewModel, meta, tp, sl))
            } else {
                null
            }
            else -> if (loading) {
                val present = (result as ResultType) != NoResult
                // Limits are only checked when a result is present.
                val active = present &&
                    (tp == null || meta.bounds.takeProfit.isValid(tp)) &&
                    (sl == null || meta.bounds.stopLoss.isValid(sl))
                ActiveState(active)
            } else {
                Inactive
            }
        }
}
