/*
 * A list item that pairs an account with a flag for hiding its balance.
 */
package com.miralio.features.performance.impl.presentation.account.views.adapters

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.Diffable

data class DiffableAccountModel(
    val account: AccountModel,
    val hideBalance: Boolean
) : Diffable {
    /**
     * The id ignores hideBalance, so only account.number varies it.
     */
    override val id: String = Diffable.id(super.id, account.number)
}
