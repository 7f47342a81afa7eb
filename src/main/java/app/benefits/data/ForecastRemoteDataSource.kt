/*
 * Maps the performance API's indicator and chart responses into dashboard domain models, with one
 * suspend method per endpoint. Each method calls a single PerformanceApi endpoint, passing the key
 * as futuresTrion and period.days as predictionOptions. It passes the response through
 * io.sentry.config.a_2.d0 and builds the model inside run on that result. Chart methods parse each
 * point's day string with DateFormats.dayFormat and sort the points by that date, while snapshot
 * timestamps use DateFormats.timestampFormat. The class keeps no state beyond the api, so its
 * methods may be called in any order.
 */
package app.benefits.data

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import app.dashboard.indicators.CurrentIndicators
import app.dashboard.indicators.DatamartIndicators
import app.dashboard.indicators.Equity
import app.dashboard.indicators.EquityDelta
import app.dashboard.indicators.EquityStats
import app.dashboard.indicators.LossProfitStats
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.dashboard.indicators.ProfitLossStats
import app.dashboard.indicators.ProfitableStats
import app.dashboard.indicators.TimeIntervalValue
import app.dashboard.indicators.TimedStatsValue
import app.dashboard.indicators.TotalOrdersStats
import app.dashboard.indicators.TradingVolumeStats
import app.dashboard.indicators.UnrealizedPl
import app.util.DateFormats
import domain.RemoteDataSource
import performance.PerformanceApi

/**
 * Implements RemoteDataSource by delegating every call to the injected api, with nothing cached,
 * so each call issues a fresh request.
 */
class ForecastRemoteDataSource(
    val api: PerformanceApi,
) : RemoteDataSource {

    /**
     * Sections missing from the response (a null netProfit, ordersNumber or tradingVolume) stay
     * null in the result instead of failing. Only the timestamp is mandatory: its !! throws
     * NullPointerException if the parse yields null.
     */
    override suspend fun fetchDailyForecast(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getAggregateIndicators(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        AggregateIndicators(
            netProfit = netProfit?.run {
                // The four delta fields are copied unchanged, and deltaRatio is not recomputed
                // from the other deltas.
                AggregateIndicators.NetProfit(
                    closedOnly = closedOnly,
                    profitData = AggregateIndicators.NetProfit.Data(
                        deltaLossValue = data.deltaLossValue,
                        deltaProfitValue = data.deltaProfitValue,
                        deltaRatio = data.deltaRatio,
                        deltaValue = data.deltaValue
                    )
                )
            },
            ordersNumber = ordersNumber?.run {
                AggregateIndicators.OrdersNumber(
                    closedOnly = closedOnly,
                    ordersData = AggregateIndicators.OrdersNumber.Data(
                        deltaProfitableValue = data.deltaProfitableValue,
                        deltaRatio = data.deltaRatio,
                        deltaUnprofitableValue = data.deltaUnprofitableValue,
                        deltaValue = data.deltaValue
                    )
                )
            },
            timestamp = DateFormats.timestampFormat.parse(timestamp)!!,
            tradingVolume = tradingVolume?.run {
                AggregateIndicators.TradingVolume(
                    closedOnly = closedOnly,
                    volumeData = AggregateIndicators.TradingVolume.Data(
                        currentValue = data.currentValue,
                        deltaRatio = data.deltaRatio,
                        deltaValue = data.deltaValue
                    )
                )
            }
        )
    }

    override suspend fun fetchHourlyForecast(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getCurrentIndicators(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        // Unlike the chart methods, timestamp is passed without !!, so a null parse result reaches
        // CurrentIndicators as is. Equity and unrealizedPl keep only their currentValue.
        CurrentIndicators(
            closedOnly = closedOnly,
            equity = Equity(equity.currentValue),
            timestamp = DateFormats.timestampFormat.parse(timestamp),
            unrealizedPl = UnrealizedPl(unrealizedPl.currentValue)
        )
    }

    override suspend fun fetchUvIndex(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getDatamartIndicators(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        // Only the equity deltas are kept, and the timestamp parse is again passed on without a
        // null check.
        DatamartIndicators(
            closedOnly = closedOnly,
            equity = EquityDelta(
                deltaPercent = equity.deltaPercent,
                deltaValue = equity.deltaValue
            ),
            timestamp = DateFormats.timestampFormat.parse(timestamp)
        )
    }

    override suspend fun fetchHistory(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getEquityChart(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        // Points are sorted in ascending order of their parsed day, so the order the server sends
        // does not matter. Because sortedBy is stable, two points on the same day keep their
        // response order. For example, points for the third, first and second day come out as
        // first, second, third.
        EquityStats(
            statsData = statsData.map {
                // If the day format cannot parse one point's timestamp to a date, the !! fails the
                // whole call, not just that point.
                TimedStatsValue(
                    time = DateFormats.dayFormat.parse(it.timestamp)!!,
                    value = it.value
                )
            }.sortedBy { it.time },
            timestamp = DateFormats.timestampFormat.parse(timestamp)!!
        )
    }

    override suspend fun fetchAirQuality(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getNetProfitChart(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        ProfitLossStats(
            closedOnly = closedOnly,
            statsData = statsData.map {
                // Loss and profit stay separate values for each interval, and here timeInterval
                // rather than timestamp supplies the day.
                LossProfitStats(
                    time = DateFormats.dayFormat.parse(it.timeInterval)!!,
                    lossValue = it.lossValue,
                    profitValue = it.profitValue
                )
            }.sortedBy { it.time },
            timestamp = DateFormats.timestampFormat.parse(timestamp)!!
        )
    }

    override suspend fun fetchPrecipitation(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getOrdersNumberChart(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        TotalOrdersStats(
            closedOnly = closedOnly,
            statsData = statsData.map {
                // Profitable and unprofitable counts stay separate for each interval.
                ProfitableStats(
                    time = DateFormats.dayFormat.parse(it.timeInterval)!!,
                    profitableValue = it.profitableValue,
                    unprofitableValue = it.unprofitableValue
                )
            }.sortedBy { it.time },
            timestamp = DateFormats.timestampFormat.parse(timestamp)!!
        )
    }

    override suspend fun fetchWindForecast(key: String, period: TimePeriod) = io.sentry.config.a_2.d0(
        api.getTradingVolumeChart(
            futuresTrion = key,
            predictionOptions = period.days,
        )
    ).run {
        TradingVolumeStats(
            closedOnly = closedOnly,
            statsData = statsData.map {
                // Uses the same day parsing and ascending sort as the other chart methods.
                TimeIntervalValue(
                    time = DateFormats.dayFormat.parse(it.timeInterval)!!,
                    value = it.value
                )
            }.sortedBy { it.time },
            timestamp = DateFormats.timestampFormat.parse(timestamp)!!
        )
    }
}
