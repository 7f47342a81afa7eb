package app.chart.state

import app.instrument.Instrument
import app.instrument.Order

/**
 * ChartState that always pairs a non-null order with its instrument.
 */
internal data class Success(
    val order: Order,
    val instrument: Instrument,
) : ChartState
