/*
 * Wraps a news service so that each list request is timed and reported under fixed labels, while
 * languages and single posts pass straight through. newsApi stays public so callers can reach the
 * unmetered service directly.
 */
package app.exd.rewards

import api.ForexNewsService
import app.load.MetricReporterFactory
import app.trading.DataNewsItem
import app.trading.NewsListData
import network.ApiResponse

internal class MeteredNewsApi(
    val newsApi: ForexNewsService,
    private val metricFactory: MetricReporterFactory
) : ForexNewsService {

    // Only the list request is measured; the others go straight to the wrapped API.
    override suspend fun getNewsPosts(
        language: String?,
        ordering: String?,
        filters: String?,
        page: Int,
        pageSize: Int,
        assets: String?
    ): ApiResponse<NewsListData> {
        // A reporter is taken from the factory on every call and labelled before build() turns it
        // into the timer.
        val apiCallTimer = metricFactory.create()
        apiCallTimer.apply {
            metric.team = "MTA"
            metric.eventName = "news_loaded"
            metric.elementName = "fxnews_list"
            metric.elementType = "ui_block"
        }
        // The request runs inside measure, and whatever measure returns becomes this method's
        // response.
        val newsList = apiCallTimer.build().measure {
            newsApi.getNewsPosts(
                language = language,
                ordering = ordering,
                filters = filters,
                page = page,
                pageSize = pageSize,
                assets = assets
            )
        }
        return newsList
    }

    override suspend fun getLanguages(): ApiResponse<List<String>> {
        return newsApi.getLanguages()
    }

    override suspend fun getNewsPost(language: String?, id: String): ApiResponse<DataNewsItem> {
        return newsApi.getNewsPost(
            language = language,
            id = id
        )
    }

}
