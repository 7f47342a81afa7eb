/*
 * Access to the watchlist's stored instrument sort type, and building a loss warning for an
 * account and order.
 */
package com.miralio.watchlist

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.terminal.connection.model.Order

interface WatchListConfig {

    fun getInstrumentsSortType(): String?

    fun getLossWarningModel(account: AccountModel, order: Order): LossWarningModel

    fun setInstrumentsSortType(name: String)
}
