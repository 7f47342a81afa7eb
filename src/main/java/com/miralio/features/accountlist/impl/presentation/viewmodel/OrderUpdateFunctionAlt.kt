/*
 * Behaves the same as OrderUpdateFunction: a function object that forwards each AccountOrder to
 * the view model's updateOrders for use as a callback.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import com.miralio.features.accountlist.impl.domain.models.AccountOrder

internal class OrderUpdateFunctionAlt(
    private val receiver: AccountsListViewModel
) : (AccountOrder) -> Unit {
    override fun invoke(order: AccountOrder) { onOrderUpdate(order) }
    private fun onOrderUpdate(order: AccountOrder) { receiver.updateOrders(order) }
}
