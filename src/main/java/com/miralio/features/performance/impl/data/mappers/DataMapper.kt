/*
 * Converts performance API responses into domain indicators and chart series, turning their
 * timestamp strings into UTC Dates. Top-level timestamps carry six fractional digits and go
 * through parseMicros, while chart bucket times carry whole seconds and go through the seconds
 * formatter. Both formatters are shared by every map, so each entry point that parses is
 * synchronized on this object. The nested aggregate maps parse nothing and run inside the
 * aggregate map's lock. Every series comes back sorted oldest first.
 */
package com.miralio.features.performance.impl.data.mappers

import android.annotation.SuppressLint
import com.miralio.features.performance.impl.data.api.PerformanceApi
import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.features.performance.impl.domain.models.CurrentIndicators
import com.miralio.features.performance.impl.domain.models.DatamartIndicators
import com.miralio.features.performance.impl.domain.models.EquityStats
import com.miralio.features.performance.impl.domain.models.ProfitLossStats
import com.miralio.features.performance.impl.domain.models.TotalOrdersStats
import com.miralio.features.performance.impl.domain.models.TradingVolumeStats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("ConstantLocale, DefaultLocale")
internal object DataMapper {
    /**
     * Locale.getDefault() is read only once, when the object is first initialized, so a later
     * locale change does not reach these formatters.
     */
    private val secondsDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * SimpleDateFormat reads SSSSSS as a count of milliseconds, not as a six-digit fraction, so
     * this pattern alone misreads microseconds; parseMicros corrects that.
     */
    private val microsecondsDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())

    /**
     * Without UTC here, both formats would read times in the device's default zone and shift every
     * Date by the local offset. SimpleDateFormat is not thread-safe and the charts' view models map
     * on several IO threads at once, so each map that parses holds this object's lock.
     */
    init {
        secondsDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        microsecondsDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun parseMicros(text: String): Date {
        // Throws ParseException if the start of the text does not match the pattern, and the
        // fraction must be digits or toLong throws NumberFormatException.
        val date = microsecondsDateFormat.parse(text)
        val micros = text.substringAfterLast('.').removeSuffix("Z").toLong()
        // The formatter added the fraction as milliseconds, so this subtracts it and adds back
        // only its whole milliseconds. For ".123456Z" the parsed time is base + 123456 ms, so base
        // + 123456 - 123456 + 123 gives base + 123 ms, dropping the last three digits.
        return Date(date.time - micros + micros / 1000)
    }

    @Synchronized
    fun map(from: PerformanceApi.AggregateIndicators): AggregateIndicators = AggregateIndicators(
        netProfit = from.netProfit?.let(::map),
        ordersNumber = from.ordersNumber?.let(::map),
        timestamp = parseMicros(from.timestamp),
        tradingVolume = from.tradingVolume?.let(::map)
    )

    /**
     * Not synchronized because it parses nothing and is reached from the synchronized aggregate
     * map; a null netProfit there stays null and never reaches this overload.
     */
    fun map(from: PerformanceApi.AggregateIndicators.NetProfit): AggregateIndicators.NetProfit =
        AggregateIndicators.NetProfit(
            closedOnly = from.closedOnly,
            profitData = AggregateIndicators.NetProfit.Data(
                deltaLossValue = from.profitData.deltaLossValue,
                deltaProfitValue = from.profitData.deltaProfitValue,
                deltaRatio = from.profitData.deltaRatio,
                deltaValue = from.profitData.deltaValue
            )
        )

    fun map(from: PerformanceApi.AggregateIndicators.OrdersNumber): AggregateIndicators.OrdersNumber =
        AggregateIndicators.OrdersNumber(
            closedOnly = from.closedOnly,
            ordersData = AggregateIndicators.OrdersNumber.Data(
                deltaProfitableValue = from.ordersData.deltaProfitableValue,
                deltaRatio = from.ordersData.deltaRatio,
                deltaUnprofitableValue = from.ordersData.deltaUnprofitableValue,
                deltaValue = from.ordersData.deltaValue
            )
        )

    fun map(from: PerformanceApi.AggregateIndicators.TradingVolume): AggregateIndicators.TradingVolume =
        AggregateIndicators.TradingVolume(
            closedOnly = from.closedOnly,
            volumeData = AggregateIndicators.TradingVolume.Data(
                currentValue = from.volumeData.currentValue,
                deltaRatio = from.volumeData.deltaRatio,
                deltaValue = from.volumeData.deltaValue
            )
        )

    /**
     * Only the top-level timestamp is parsed here; the equity delta values are copied as they
     * arrive.
     */
    @Synchronized
    fun map(from: PerformanceApi.DatamartIndicators): DatamartIndicators =
        DatamartIndicators(
            closedOnly = from.closedOnly,
            equity = DatamartIndicators.Equity(from.equity.deltaPercent, from.equity.deltaValue),
            timestamp = parseMicros(from.timestamp)
        )

    @Synchronized
    fun map(from: PerformanceApi.CurrentIndicators): CurrentIndicators = CurrentIndicators(
        closedOnly = from.closedOnly,
        equity = CurrentIndicators.Equity(from.equity.currentValue),
        timestamp = parseMicros(from.timestamp),
        unrealizedPl = CurrentIndicators.UnrealizedPl(from.unrealizedPl.currentValue)
    )

    /**
     * Bucket times parse with the whole-seconds format, and the list is sorted ascending by epoch
     * millis so charts do not depend on server order. sortedBy is stable, so buckets with equal
     * times keep their arrival order.
     */
    @Synchronized
    fun map(from: PerformanceApi.ProfitLossStats): ProfitLossStats = ProfitLossStats(
        closedOnly = from.closedOnly,
        statsData = from.statsData.map { data ->
            ProfitLossStats.StatsData(
                lossValue = data.lossValue,
                profitValue = data.profitValue,
                timeInterval = secondsDateFormat.parse(data.timeInterval),
            )
        }.sortedBy { it.timeInterval.time },
        timestamp = parseMicros(from.timestamp)
    )

    /**
     * Same bucket rule as profit/loss stats.
     */
    @Synchronized
    fun map(from: PerformanceApi.TradingVolumeStats): TradingVolumeStats = TradingVolumeStats(
        closedOnly = from.closedOnly,
        statsData = from.statsData.map { data ->
            TradingVolumeStats.StatsData(
                timeInterval = secondsDateFormat.parse(data.timeInterval),
                value = data.value
            )
        }.sortedBy { it.timeInterval.time },
        timestamp = parseMicros(from.timestamp)
    )

    @Synchronized
    fun map(from: PerformanceApi.TotalOrdersStats): TotalOrdersStats = TotalOrdersStats(
        closedOnly = from.closedOnly,
        statsData = from.statsData.map { data ->
            TotalOrdersStats.StatsData(
                profitableValue = data.profitableValue,
                timeInterval = secondsDateFormat.parse(data.timeInterval),
                unprofitableValue = data.unprofitableValue
            )
        }.sortedBy { it.timeInterval.time },
        timestamp = parseMicros(from.timestamp)
    )

    /**
     * Equity points carry their own timestamp field instead of timeInterval and have no closedOnly
     * flag, but they follow the same parse-and-sort rule.
     */
    @Synchronized
    fun map(from: PerformanceApi.EquityStats): EquityStats = EquityStats(
        statsData = from.statsData.map { data ->
            EquityStats.StatsData(
                timestamp = secondsDateFormat.parse(data.timestamp),
                value = data.value
            )
        }.sortedBy { it.timestamp.time },
        timestamp = parseMicros(from.timestamp)
    )
}
