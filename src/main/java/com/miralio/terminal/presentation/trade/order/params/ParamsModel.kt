/*
 * Bundles the account, instrument, deviation limits and take-profit and stop-loss pending modes
 * with their selected entries. It pairs these fixed values with streams: LiveData for fields and
 * settings, and Flows for price inputs.
 */
package com.miralio.terminal.presentation.trade.order.params

import androidx.lifecycle.LiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.presentation.trade.order.PendingMode
import kotlinx.coroutines.flow.Flow

/**
 * The generated equals compares the LiveData and Flow members as objects, not by the values they
 * emit.
 */
internal data class ParamsModel(
    val account: AccountModel,
    val instrument: Instrument,
    val deviation: DeviationState,
    val tpModes: List<PendingMode>,
    val slModes: List<PendingMode>,
    val selectedTpMode: PendingMode,
    val selectedSlMode: PendingMode,
    val fields: LiveData<FieldsModel>,
    val settings: LiveData<SettingsModel>,
    val priceInput: Flow<Double>,
    val tpPriceInput: Flow<Double>,
    val slPriceInput: Flow<Double>,
)
