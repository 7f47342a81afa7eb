/*
 * Holds the stats of one time period: its aggregate indicators and total order counts. Equality
 * and hashing use all three fields, so two models with equal parts match, e.g. for comparing
 * states.
 */
package app.stats

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.dashboard.indicators.TotalOrdersStats

class StatsDataModel(val period: TimePeriod,
                     val aggregateIndicators: AggregateIndicators,
                     val ordersStats: TotalOrdersStats){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatsDataModel) return false
        if (period != other.period) return false
        if (aggregateIndicators != other.aggregateIndicators) return false
        if (ordersStats != other.ordersStats) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme over the same fields as equals, so equal models hash
        // alike.
        var result = period.hashCode()
        result = 31 * result + aggregateIndicators.hashCode()
        result = 31 * result + ordersStats.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataModel(period=$period, aggregateIndicators=$aggregateIndicators, ordersStats=$ordersStats)"
    }

}
