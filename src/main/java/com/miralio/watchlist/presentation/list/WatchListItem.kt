/*
 * Holds one watchlist row. Account, instrument and currency are fixed values, and the rest are
 * flows that each give a live value for the row: quote, candles, alert and favorite flags, profit,
 * high-margin and hide-balance switches. Orders is a StateFlow, so its current list can be read
 * without collecting.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class WatchListItem(
    val account: AccountModel,
    val instrument: Instrument,
    val quote: Flow<Quote?>,
    val candles: Flow<CandlesModel?>,
    val alerts: Flow<Boolean>,
    val favorite: Flow<Boolean>,
    val orders: StateFlow<List<Order>>,
    val profit: Flow<Double>,
    val currency: String,
    val hasHighMarginRequirements: Flow<Boolean>,
    val hideBalanceEnabled: Flow<Boolean>
)
