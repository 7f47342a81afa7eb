/*
 * Holds a list of TimedStatsValue points with one timestamp.
 */
package app.dashboard.indicators

import java.util.Date

data class EquityStats(
    val statsData: List<TimedStatsValue>,
    val timestamp: Date
)
