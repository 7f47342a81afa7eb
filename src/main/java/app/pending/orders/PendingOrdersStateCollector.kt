/*
 * Applies three streams of fragment state to the pending-orders screen, and kind picks which
 * stream is handled. Kind 0 maps calendar load states to an error event or to hiding or showing
 * the skeleton loader. Kind 1 hides the loader, then either fills the order list or clears it and
 * shows the trade button or the empty layout. Any other kind turns a ChartState into a failure or
 * a deletion alert and lays it over the root view.
 */
package app.pending.orders

import app.chart.state.ChartState
import app.chart.state.Error
import app.chart.state.Success
import app.emptystate.ButtonDisabled
import app.emptystate.ButtonEnabled
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.flow.continuation2.Content
import app.flow.continuation2.EmptyState
import app.flow.continuation2.FlowCollectorMarker
import androidx.compose.runtime.internal.ComposableLambdaImpl
import order.confirmation.OrderDeletedAlert
import order.confirmation.OrderFailureAlert
import app.ui.alerts.Message2
import app.ui.alerts.MessageBannerManager
import app.ui.extensions.setGone
import app.ui.extensions.setVisible
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment

class PendingOrdersStateCollector(val fragment: PendingOrdersFragment, val kind: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> when (val state = value as CalendarLoadState) {
                is ErrorWithAction -> fragment.showErrorEvent(state)
                is CalendarLoadSuccess -> fragment.skeletonLoader?.hide()
                ProfitLossResultLoading -> fragment.skeletonLoader?.show()
            }
            1 -> {
                val state = value as FlowCollectorMarker
                // The loader is hidden before either branch, so it is gone whatever the result.
                fragment.skeletonLoader?.hide()

                when (state) {
                    is Content -> {
                        // toMutableList makes a new list, so the list view never holds the state's
                        // own list.
                        fragment.requireBinding().pendingOrdersListView.setItems(state.orders.toMutableList())
                        fragment.requireBinding().emptyLayout.setGone()
                        // While orders are shown, both the empty layout and the trade button stay
                        // hidden.
                        fragment.requireBinding().tradeButton.setGone()
                    }

                    is EmptyState -> {
                        fragment.requireBinding().pendingOrdersListView.setItems(emptyList())
                        when (val ordersEmptyState = state.ordersEmptyState) {
                            is ButtonEnabled -> {
                                fragment.requireBinding().tradeButton.setVisible()
                                fragment.requireBinding().emptyLayout.setGone()
                                // The button body is PendingOrdersContent with kind 0, which
                                // themes it and draws the instrument item.
                                fragment.requireBinding().tradeButtonInstrument.setContent(
                                    ComposableLambdaImpl(649579509, true, PendingOrdersContent(ordersEmptyState, fragment, 0))
                                )
                            }

                            is ButtonDisabled -> {
                                fragment.requireBinding().emptyLayout.setVisible()
                                fragment.requireBinding().tradeButton.setGone()
                            }
                        }
                    }
                }
            }
            else -> {
                val state = value as ChartState
                // Used as an expression, this when must cover every ChartState, and each case
                // yields exactly one alert.
                val alert: Message2 = when (state) {
                    is Error -> OrderFailureAlert(fragment.requireContext(), state.throwable, 5)
                    is Success -> OrderDeletedAlert(
                        fragment.requireContext(),
                        state.instrument,
                        state.order.symbol,
                        state.order.digits
                    )
                }
                (fragment.messagesOverlay as MessageBannerManager).layoutMessageView(fragment.requireBinding().root, alert)
            }
        }
    }
}
