/*
 * Fetches trading analytics through a metric-wrapped API client that it builds itself, and
 * converts each returned record into TradingAnalytics with toTradeRecord.
 */
package app.trading4

import app.load.MetricReporterFactory
import app.mapping.toTradeRecord
import io.sentry.config.a_2

class TradingAnalyticsRepository(
    tradingAnalyticsApi: TradingAnalyticsApi,
    metricFactory: MetricReporterFactory
) {
    private val api: MetricTradingAnalyticsApi = MetricTradingAnalyticsApi(tradingAnalyticsApi, metricFactory)

    suspend fun getArticle(id: Int, language: String): TradingAnalytics {
        return toTradeRecord(this.api.fetchArticle(id, language))
    }

    suspend fun getForecast(language: String, instrument: String): List<TradingAnalytics> {
        // Argument order differs here: this method takes language first, while the API takes
        // instrument first.
        return this.api.fetchForecast(instrument, language).map { toTradeRecord(it) }
    }

    suspend fun getArticles(
        language: String,
        instruments: List<String>,
        onlyLast: Boolean,
        noCrypto: Boolean,
        limit: Int?,
        offset: Int?
    ): List<TradingAnalytics> {
        // timeFrames is passed as null on every call, so no time_frame[] filter is sent.
        val response = this.api.fetchArticles(
            language,
            instruments,
            null,
            onlyLast,
            noCrypto,
            limit,
            offset
        )
        // The raw Response goes to a_2.d0, and what it gives back is mapped item by item.
        val final = a_2.d0(response)
        return final.map { toTradeRecord(it) }
    }
}
