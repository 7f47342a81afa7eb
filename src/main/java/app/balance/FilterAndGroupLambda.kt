/*
 * Turns a page of orders into list items. Each order becomes an OrderModel when its instrument is
 * found, and orders without one are dropped. Only when no order filter is active are day headers
 * inserted between orders and a HeaderItem placed at the top.
 */
package app.balance

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.miralio.terminal.connection.model.Order
import app.instrument.State
import app.terminal.TerminalState

internal suspend fun filterAndGroup(
    orders: PagingData<Order>,
    isRefreshing: Boolean,
    pagingState: State,
    isHideBalance: Boolean,
    viewModel: PortfolioViewModel,
    state: TerminalState
): PagingData<out Any> {
    // A null from buildOrderModel becomes Unit so that the filter step can drop it; the cast
    // afterwards only sees OrderModel values.
    val orderModels =
        orders
            .map { order ->
                viewModel.buildOrderModel(
                    state,
                    order,
                    isHideBalance
                ) ?: Unit
            }
            .filter { it is OrderModel }
            .map { it as OrderModel }
    // Day headers and the list header are only added while no filter is selected
    if (!viewModel.filterContext.filters.isNullOrEmpty()) return orderModels
    return orderModels
        .insertSeparators<OrderModel, Any>(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
            fetchDateAndTotal(before, after, viewModel, state, isHideBalance)
        }
        .insertHeaderItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            HeaderItem(
                isRefreshing,
                pagingState.isAvailable,
                pagingState.filter,
                pagingState.isApplied
            )
        )
}
