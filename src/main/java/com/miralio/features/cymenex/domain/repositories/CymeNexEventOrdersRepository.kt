/*
 * Declares order access for events: one call takes a page of orders for an account, and a
 * suspending call resolves one order, which can be null.
 */
package com.miralio.features.cymenex.domain.repositories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.terminal.connection.model.Order

internal interface CymeNexEventOrdersRepository {

    fun requestOrders(accountModel: AccountModel, orders: List<CymeNexEventOrder>)

    suspend fun getOrder(order: CymeNexEventOrder): Order?
}
