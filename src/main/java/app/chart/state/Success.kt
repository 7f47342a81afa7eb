/*
 * ChartState variant pairing an Order and an Instrument, both non-null.
 */
package app.chart.state

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

internal data class Success(
    val order: Order,
    val instrument: Instrument,
) : ChartState
