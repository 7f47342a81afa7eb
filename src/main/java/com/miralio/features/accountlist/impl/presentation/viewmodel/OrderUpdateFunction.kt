/*
 * A function object that forwards each AccountOrder to the view model's updateOrders, so it can
 * serve wherever an (AccountOrder) -> Unit callback is expected.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import com.miralio.features.accountlist.impl.domain.models.AccountOrder

internal class OrderUpdateFunction(
    private val receiver: AccountsListViewModel
) : (AccountOrder) -> Unit {
    override fun invoke(order: AccountOrder) { onOrderUpdate(order) }
    private fun onOrderUpdate(order: AccountOrder) { receiver.updateOrders(order) }
}
