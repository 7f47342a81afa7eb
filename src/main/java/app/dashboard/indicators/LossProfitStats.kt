/*
 * Holds one interval's loss and profit amounts.
 */
package app.dashboard.indicators

import java.util.Date

data class LossProfitStats(
    val lossValue: Double,
    val profitValue: Double,
    val timeInterval: Date
) {
    /**
     * The printed name is StatsData, not the class name.
     */
    override fun toString(): String {
        return "StatsData(lossValue=$lossValue, profitValue=$profitValue, timeInterval=$timeInterval)"
    }
}
