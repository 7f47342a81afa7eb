/*
 * Wraps another TradingAnalyticsApi so that the article list request is measured by a metric,
 * while forecast and single-article requests go straight to the delegate unmeasured.
 */
package app.trading4

import app.load.MetricReporterFactory
import app.trading.DataTradingAnalytics
import retrofit2.Response

class MetricTradingAnalyticsApi(
    private val tradingAnalyticsApi: TradingAnalyticsApi,
    private val metricFactory: MetricReporterFactory
) : TradingAnalyticsApi {

    override suspend fun fetchArticles(
        language: String,
        instruments: List<String>,
        timeFrames: List<String>?,
        onlyLast: Boolean,
        noCrypto: Boolean,
        limit: Int?,
        offset: Int?
    ): Response<List<DataTradingAnalytics>> {
        // A metric is created on every call, so each list request is tagged with its own team and
        // element fields before build.
        val metric = metricFactory.create()
        metric.apiMetric.apply {
            team = "MTA"
            elementName = "signals_list"
            elementType = "ui_block"
        }
        // The delegate's call runs inside measure, and the Response that measure hands back is
        // what this method returns.
        return metric.build().measure {
            tradingAnalyticsApi.fetchArticles(language, instruments, timeFrames, onlyLast, noCrypto, limit, offset)
        }
    }

    override suspend fun fetchForecast(instrument: String, language: String): List<DataTradingAnalytics> {
        return tradingAnalyticsApi.fetchForecast(instrument, language)
    }

    override suspend fun fetchArticle(id: Int, language: String): DataTradingAnalytics {
        return tradingAnalyticsApi.fetchArticle(id, language)
    }
}
