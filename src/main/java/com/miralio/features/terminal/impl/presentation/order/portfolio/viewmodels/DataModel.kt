/*
 * Pairs an account model with a trade-enabled flag in one immutable value.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

data class DataModel(
    val account: AccountModel,
    val isTradeEnabled: Boolean
)
