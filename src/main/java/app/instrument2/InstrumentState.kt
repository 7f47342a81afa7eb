/*
 * Immutable chart snapshot for one instrument: name, price source, live quote flow, candles, and
 * an optional change and time range.
 */
package app.instrument2

import kotlinx.coroutines.flow.Flow
import app.instrument.ChartDataSource
import com.miralio.terminal.connection.model.Instrument
import android.util.Range as TimeRange

data class InstrumentState(
    val instrument: Instrument,
    val name: String,
    val priceType: ChartDataSource,
    val quoteFlow: Flow<*>,
    val candles: List<*>,
    val changes: Double?,
    val period: TimeRange<Long>?
)
