/*
 * Holds the state for creating an order: plain values that stay fixed, plus Flows whose emissions
 * carry live quotes, order parameters, settings, the chosen volume mode and confirmation.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow

data class NewOrderModel(
    val account: AccountModel,
    val instrument: Instrument,
    val isTradingEnabled: Boolean,
    val volumeModes: List<VolumeMode>,
    val quote: Flow<Quote>,
    val orderParams: Flow<OrderParams>,
    val settings: Flow<SettingsModel>,
    val volumeMode: Flow<VolumeMode>,
    val confirmation: Flow<Boolean>
)
