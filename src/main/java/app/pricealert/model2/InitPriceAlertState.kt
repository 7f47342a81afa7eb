/*
 * Starting values for a price alert form: the instrument and its name, an initial price with a
 * flow of externally supplied prices, the selected type and expiration with their option lists,
 * and the note, repeat and expanded flags.
 */
package app.pricealert.model2

import com.miralio.terminal.connection.model.Instrument
import app.pricealert2.SelectedOption
import terminal.account.view.FlowKindWrapper

data class InitPriceAlertState(
    val instrument: Instrument,
    val instrumentName: String,
    val price: Double,
    val priceExternalInputFlow: FlowKindWrapper<Double>,
    val type: SelectedOption,
    val expirationPeriod: SelectedOption,
    val types: ArrayList<TypeModel>,
    val expirationPeriods: ArrayList<ExpirationPeriodModel>,
    val note: String,
    val repeat: Boolean,
    val expanded: Boolean
)
