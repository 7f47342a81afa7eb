/*
 * Holds everything the price alert details screen shows for one alert; each field is a fixed value
 * except pips, a Flow of optional text that can emit repeatedly.
 */
package com.miralio.features.pricealert.impl.presentation.alert.models

import com.miralio.core.utils.Text
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow

internal data class PriceAlertDetailsState(
    val id: String,
    val instrument: Instrument,
    val instrumentName: String,
    val note: String,
    val price: Text,
    val pips: Flow<Text?>,
    val status: PriceAlertItem.Status,
    val untilAt: Text?,
    val repeat: Boolean
)
