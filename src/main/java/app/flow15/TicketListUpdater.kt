/*
 * Applies a list of orders to a ModifyGroupBuyViewModel. A uniform list is written both to the
 * view model and to its order form; any other list resets the screen state. Group-buy refresh is
 * passed straight through to the view model's companion function.
 */
package app.flow15

import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import fieldstate.OrderParamsInitModel
import kotlinx.coroutines.flow.emptyFlow

class TicketListUpdater(
    private val viewModel: ModifyGroupBuyViewModel
) {
    suspend fun updateTickets(tickets: List<Order>) {
        // Only a non-empty list whose tickets all share one action is applied
        if (
            tickets.isNotEmpty() &&
            tickets.distinctBy { it.action }.size == 1
        ) {
            viewModel._tickets =
                tickets
            
            viewModel.orderForm.setTickets(
                tickets
            )
        } else {
            // An empty list, or one mixing actions (two orders with different actions give a
            // distinctBy size of 2), replaces the screen state with a null first value and two
            // empty flows.
            viewModel.state22.value = ScreenState(
                null,
                emptyFlow(),
                emptyFlow()
            )
        }
    }

    suspend fun refreshGroupBuy(
        orderParams: OrderParamsInitModel
    ) = ModifyGroupBuyViewModel.refreshGroupBuy(
        viewModel,
        orderParams
    )
}
