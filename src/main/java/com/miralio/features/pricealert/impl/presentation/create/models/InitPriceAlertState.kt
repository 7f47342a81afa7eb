/*
 * Gathers the starting data for the create-alert form: instrument, initial price with a Flow of
 * later price input, selectable types and periods, note and flags.
 */
package com.miralio.features.pricealert.impl.presentation.create.models

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow

internal data class InitPriceAlertState(
    val instrument: Instrument,
    val instrumentName: String,
    val price: Double,
    val priceExternalInputFlow: Flow<Double>,
    val type: () -> PriceAlert.Type,
    val expirationPeriod: () -> ExpirationPeriod,
    val types: List<TypeModel>,
    val expirationPeriods: List<ExpirationPeriodModel>,
    val note: String,
    val repeat: Boolean,
    val expanded: Boolean
)
