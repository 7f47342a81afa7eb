/*
 * Single-argument callback whose caseIndex picks one chart order action, and a mismatch with the
 * type each case expects throws ClassCastException. Cases write into the view model's contexts,
 * call its navigation and selection methods, or launch coroutines in viewModelScope on its
 * dispatcher. Any index above 9 treats the argument as an Order.
 */
package app.injection.fragments

import alerts.AlertOrigin
import androidx.lifecycle.viewModelScope
import app.chart.model.Order
import app.chart.model.PriceAlert
import app.chart.ChartViewModel
import app.compose.lambdas2.KindedSuspendLambda
import app.performance.model.PendingOrder
import com.google.android.recaptcha.internal.h6_2
import kotlinx.coroutines.launch

class OrdersActionHandler(val viewModel: ChartViewModel, val caseIndex: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val order = p1 as PendingOrder
                val instrument = viewModel.instrument.target.value
                // With no instrument loaded, the request is dropped silently.
                if (instrument != null) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = h6_2(viewModel, order, instrument, null, 28)
                    )
                }
            }
            1 -> {
                val pendingOrders = p1 as List<PendingOrder>
                // Only ticket, price and volume are carried into each selected Order.
                viewModel.selectOrders(
                    pendingOrders.map { Order(ticket = it.ticket, price = it.price, volume = it.volume) }
                )
            }
            2 -> {
                val volume = p1 as Double
                viewModel.pendingContext.setValueIfChanged(volume)
                viewModel.priceEditContext.update(volume)
            }
            3 -> {
                // The Double is only type-checked, and cases 3, 5 and 9 all just clear the order
                // details.
                p1 as Double
                viewModel.showOrderDetails(null)
            }
            4 -> {
                val priceAlerts = p1 as List<PriceAlert>
                val router = viewModel.router
                val context = viewModel.orderContext
                val order = context.target.value
                // Order editing is reset only when an order is selected: the order, take-profit,
                // stop-loss and pending contexts are nulled and one dismiss event is posted.
                if (order != null) {
                    context.setValueIfChanged(null)
                    viewModel.takeProfitContext.setValueIfChanged(null)
                    viewModel.stopLossContext.setValueIfChanged(null)
                    viewModel.pendingContext.setValueIfChanged(null)
                    viewModel.dismissEvents.post(Unit)
                }
                // Exactly one alert opens its details. An empty or longer list opens the symbol's
                // alert list, and nothing opens if the instrument or its symbol is null.
                if (priceAlerts.size == 1) {
                    router.showPriceAlertDetails(priceAlerts[0].id, AlertOrigin.CHART)
                } else {
                    val instrument = viewModel.instrument.target.value
                    if (instrument != null) {
                        val symbol = instrument.symbol
                        if (symbol != null) {
                            router.showPriceAlerts(symbol)
                        }
                    }
                }
            }
            5 -> {
                p1 as Double
                viewModel.showOrderDetails(null)
            }
            6 -> {
                val price = p1 as Double
                viewModel.priceAlertEditPriceContext.setValueIfChanged(price)
                viewModel.priceAlertPriceContext.setValueIfChanged(price)
            }
            7 -> {
                val price = p1 as Double
                // The edit context is updated before the stored take-profit, and stop-loss below
                // follows the same order.
                viewModel.takeProfitEditContext.update(price)
                viewModel.takeProfitContext.setValueIfChanged(price)
            }
            8 -> {
                val price = p1 as Double
                viewModel.stopLossEditContext.update(price)
                viewModel.stopLossContext.setValueIfChanged(price)
            }
            9 -> {
                p1 as Double
                viewModel.showOrderDetails(null)
            }
            else -> {
                // Only the order's ticket is passed to the launched coroutine.
                val order = p1 as Order
                val ticket = order.ticket
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = KindedSuspendLambda(viewModel, ticket, null, 4)
                )
            }
        }
    }
}
