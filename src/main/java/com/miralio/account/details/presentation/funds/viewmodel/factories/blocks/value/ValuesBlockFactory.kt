/*
 * Contract for building the list items of the account values block from one account.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem

internal interface ValuesBlockFactory {
    fun create(account: AccountModel): List<ListItem>
}
