/*
 * Holds the state behind a new order: the account, the instrument, whether trading is enabled and
 * the available volume modes. It also holds flows that emit sentiment, quotes, order parameters,
 * settings, the chosen volume mode and a confirmation flag over time.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.android.pa.api.model.Sentiment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow

data class NewOrderModel(
    val account: AccountModel,
    val instrument: Instrument,
    val isTradingEnabled: Boolean,
    val sentiment: Flow<Sentiment>,
    val volumeModes: List<VolumeMode>,
    val quote: Flow<Quote>,
    val orderParams: Flow<OrderParams>,
    val settings: Flow<SettingsModel>,
    val volumeMode: Flow<VolumeMode>,
    val confirmation: Flow<Boolean>,
)
