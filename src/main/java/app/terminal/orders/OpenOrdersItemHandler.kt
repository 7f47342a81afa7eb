/*
 * Handles open-orders list callbacks, with mode choosing the behaviour and each branch reading
 * from the fragment. Group editing collects the ticket of every order in the group and routes to
 * "edit_orders", but only when all orders share a type; otherwise it shows an error banner.
 * Opening an item first reads trade settings synchronously and does nothing unless they exist and
 * are enabled.
 */
package app.terminal.orders

import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment
import app.trading.group.GroupModel
import app.trading.group.OrderModel
import app.ui.alerts.ErrorAlertBase
import app.ui.alerts.MessageBannerManager
import com.miralio.terminal.connection.model.Order
import app.coroutines3.CoroutineTask
import app.coroutines.CoroutineLauncher
import app.routing.OrderRouting
import app.trade.TradeSettings
import app.dispatch13.DispatchAdapter
import kotlin.coroutines.EmptyCoroutineContext

// mode 0 edits a group, mode 1 selects an order, any other mode opens the clicked item
class OpenOrdersItemHandler(
    private val fragment: OpenOrdersFragment,
    private val mode: Int
) : Function1<Any, Any?> {
    override fun invoke(arg0: Any): Any? {
        when (mode) {
            0 -> {
                val model = arg0 as GroupModel
                // The banner text reports orders with different directions; messagesOverlay must
                // be a MessageBannerManager or the cast throws.
                if (!model.haveSameType) (fragment.messagesOverlay as MessageBannerManager).showMessage(
                    ErrorAlertBase(
                        fragment.getString(R.string.open_orders_view_text_error_different_directions),
                        null,
                        30
                    )
                ) else {
                    val vm = fragment.viewModel
                    vm.router.routerProvider.get().route(
                        "edit_orders",
                        DispatchAdapter(15, model.orders.map { it.order.ticket }),
                        true
                    )
                }
                return Unit
            }
            1 -> return OpenOrdersFragment.onOrderSelected(fragment, arg0 as Order)
            else -> {
                val vm = fragment.viewModel
                val origin = vm.origin
                val router = vm.router
                // runBlocking blocks the calling thread until the CoroutineTask returns the
                // settings; a null result skips opening.
                val settings = CoroutineLauncher.runBlocking(
                    EmptyCoroutineContext,
                    CoroutineTask(vm, null, 13)
                ) as TradeSettings?
                if (settings != null && settings.isEnabled) {
                    if (arg0 is GroupModel) {
                        val order = arg0.primary.order
                        // A group of two or more orders opens the group view by the primary
                        // order's symbol, while a group of one opens that order by ticket, like an
                        // OrderModel; any other argument type is ignored.
                        if (arg0.orders.size > 1) {
                            router.openOrderGroup(order.symbol, origin)
                        } else {
                            OrderRouting.openOrder(router, order.ticket, origin)
                        }
                    } else if (arg0 is OrderModel) {
                        OrderRouting.openOrder(router, arg0.order.ticket, origin)
                    }
                }
                return Unit
            }
        }
    }
}
