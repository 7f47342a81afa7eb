/*
 * Immutable crosshair snapshot: candle, chart type, price digits and hmr flag.
 */
package crosshair

import app.chart.model.Candle
import app.ui.state.ChartType

data class CrossHairData(
  val candle: Candle,
  val chartType: ChartType,
  val digits: Int,
  val hmr: Boolean
)
