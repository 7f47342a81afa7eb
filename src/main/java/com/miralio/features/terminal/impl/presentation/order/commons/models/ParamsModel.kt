/*
 * Bundles the inputs for order parameters: account, instrument, deviation state, take-profit and
 * stop-loss mode lists with their selections, and observable streams.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

import androidx.lifecycle.LiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow

/**
 * Fields and settings are LiveData, while the three price inputs are Flows that can emit null.
 */
data class ParamsModel(
    val account: AccountModel,
    val instrument: Instrument,
    val deviation: DeviationState,
    val tpModes: List<PendingMode>,
    val slModes: List<PendingMode>,
    val selectedTpMode: PendingMode,
    val selectedSlMode: PendingMode,
    val fields: LiveData<FieldsModel>,
    val settings: LiveData<SettingsModel>,
    val priceInput: Flow<Double?>,
    val tpPriceInput: Flow<Double?>,
    val slPriceInput: Flow<Double?>
)
