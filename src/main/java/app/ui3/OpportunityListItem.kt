/*
 * One row of the opportunity list: an instrument and its period, with live flows for the close
 * price, the percent change and the session candles.
 */
package app.ui3

import account5.Period
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class OpportunityListItem(
    val period: Period,
    val instrument: Instrument,
    val price: Flow<Double?>,
    val change: Flow<Double>,
    val candles: StateFlow<MoversItemsState>
)
