/*
 * Bundles dashboard data for one TimePeriod: datamart and current indicators, line data and the
 * last update Date, with currency defaulting to USD.
 */
package app.dashboard.model

import app.dashboard.indicators.CurrentIndicators
import app.dashboard.indicators.DatamartIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import java.util.Date

data class DataModel(
    val period: TimePeriod,
    val datamartIndicators: DatamartIndicators,
    val linesData: List<LineData>,
    val currentIndicators: CurrentIndicators,
    val lastUpdated: Date,
    val currency: String = "USD"
)
