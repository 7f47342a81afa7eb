/*
 * Immutable data class for one price alert: id, instrument and its name, note, price text, a pips
 * flow, status, repeat flag and an optional untilAt.
 */
package pricealert.model

import kotlinx.coroutines.flow.Flow
import com.miralio.terminal.connection.model.Instrument
import app.pricealerts.PriceAlertStatus
import app.theme5.Labeled
import app.theme5.ResourceText

data class PriceAlertDetailsState(
    val id: String,
    val instrument: Instrument,
    val instrumentName: String,
    val note: String,
    val price: ResourceText,
    val pips: Flow<*>,
    val status: PriceAlertStatus,
    val untilAt: Labeled?,
    val repeat: Boolean,
)
