package app.instrument2

import kotlinx.coroutines.flow.Flow
import app.instrument.ChartDataSource
import app.instrument.Instrument
import app.market3.TimeRange

/**
 * Immutable snapshot of one instrument; changes and period may be null.
 */
data class InstrumentState(
    val instrument: Instrument,
    val name: String,
    val priceType: ChartDataSource,
    val quoteFlow: Flow,
    val candles: List<*>,
    val changes: Double?,
    val period: TimeRange?
)
