/*
 * Contract for pushing one account's order data into the matching items of a list of UI account
 * models.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders

import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel

interface OrdersUpdater {
    fun updateOrders(uiAccountModels: List<UiAccountModel>, orders: AccountOrder)
}
