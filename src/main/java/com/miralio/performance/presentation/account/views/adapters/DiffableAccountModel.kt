/*
 * Wraps an account as a Diffable list item whose id is built from the inherited id and the account
 * number.
 */
package com.miralio.performance.presentation.account.views.adapters

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.Diffable

data class DiffableAccountModel(val account: AccountModel) : Diffable {
    override val id: String = Diffable.id(super.id, account.number)
}
