/*
 * Holds the account, market and order data together with the outcome and candle history that the
 * close-result screen presents at once.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

data class DataModel(
    val account: AccountModel,
    val instrument: Instrument,
    val order: Order,
    val tradingVolume: Double,
    val resultType: ResultType,
    val candles: List<Candle>
)
