/*
 * Holds profitable and unprofitable counts for one time interval, with hand-written hashCode and
 * toString.
 */
package app.dashboard.indicators

import java.util.Date

data class ProfitableStats(
    val timeInterval: Date,
    val profitableValue: Int,
    val unprofitableValue: Int
) {
    // toString and hashCode use the field order (profitableValue, timeInterval, unprofitableValue)
    override fun hashCode(): Int {
        // Int fields enter the hash directly, so counts 2 and 3 with hash h give (2*31+h)*31+3.
        var result = profitableValue
        result = result * 31 + timeInterval.hashCode()
        return result * 31 + unprofitableValue
    }

    override fun toString(): String {
        return "StatsData(profitableValue=$profitableValue, timeInterval=$timeInterval, unprofitableValue=$unprofitableValue)"
    }
}
