/*
 * Wraps saving default take-profit and stop-loss values for the account given at construction as a
 * no-argument callback.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal class SaveDefaultTpslAction(
    private val viewModel: OrderParamsViewModel,
    private val account: AccountModel
) : () -> Unit {
    override fun invoke() {
        viewModel.saveDefaultTpslValues(account)
    }
}
