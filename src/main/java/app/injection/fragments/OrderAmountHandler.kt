/*
 * Two-argument callback taking a pending order and a Double. Case 0 starts a risk-calculation
 * coroutine in the view model's scope, and any other caseIndex writes the Double into the order's
 * price.
 */
package app.injection.fragments

import androidx.lifecycle.viewModelScope
import app.chart.ChartViewModel
import app.chart3.RiskCalculationCoroutine
import app.performance.model.PendingOrder
import kotlinx.coroutines.launch

class OrderAmountHandler(val viewModel: ChartViewModel, val caseIndex: Int) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        when (caseIndex) {
            0 -> {
                val order = p1 as PendingOrder
                val amount = p2 as Double
                // The coroutine runs on the view model's dispatcher and receives the order and the
                // amount.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = RiskCalculationCoroutine(viewModel, order, amount, null)
                )
            }
            else -> {
                val order = p1 as PendingOrder
                val price = p2 as Double
                // Narrowing to Float can drop digits of the Double, and the order is changed in
                // place.
                order.price = price.toFloat()
            }
        }
    }
}
