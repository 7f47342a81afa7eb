/*
 * Groups current indicators, datamart indicators and equity stats into one value.
 */
package app.dashboard.indicators

data class EquityDataModel(
    val currentIndicators: CurrentIndicators,
    val datamartIndicators: DatamartIndicators,
    val equityStats: EquityStats
)
