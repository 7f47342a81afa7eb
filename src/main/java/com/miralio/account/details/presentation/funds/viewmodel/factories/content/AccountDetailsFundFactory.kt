/*
 * Declares how the fund screen's list content is built from an account model, and how an orders
 * block is added, updated or removed in that list.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.content

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem

interface AccountDetailsFundFactory {

    fun create(accountModel: AccountModel): List<ListItem>
    fun insertOrUpdateOrders(uiItems: List<ListItem>, ordersCount: Int): List<ListItem>
    fun removeOrders(uiContent: List<ListItem>): List<ListItem>
}
