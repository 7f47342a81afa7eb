/*
 * Fetches news languages, paged news lists and single posts, translating the app's language code
 * to the API's before each request. Only list requests use the metered wrapper; languages and
 * single posts call the wrapped service through source.newsApi. Each response is passed through
 * a_2.d0, and posts are mapped by ModelMapper.
 */
package app.exd.rewards

import api.ForexNewsService
import app.load.MetricReporterFactory
import app.mapping.ModelMapper
import account5.NewsItem
import io.sentry.config.a_2

class NewsRepository(
    api: ForexNewsService,
    metricFactory: MetricReporterFactory
) {

    private val source = MeteredNewsApi(
        newsApi = api,
        metricFactory = metricFactory
    )

    suspend fun loadFilters(): List<String> {
        val languages = a_2.d0(source.newsApi.getLanguages())
        // Codes are cut to two characters, so a code such as "id-ID" becomes "id".
        val mappedLanguages = languages.map { lang -> lang.take(2) }
        // For two-character codes, ending with "id" means being "id".
        val containsId = mappedLanguages.firstOrNull { lang -> lang.endsWith("id") } != null
        // Offer the app's own code for Indonesian alongside the API's one.
        return if (containsId) {
            val list = mappedLanguages.toMutableList()
            // The app code goes last, after the API code it stands for.
            list.add(NEWS_FILTER_SCH)
            list
        } else {
            mappedLanguages
        }
    }

    suspend fun loadNewsList(
        textLanguage: String,
        page: Int,
        pageSize: Int,
        assets: List<String>?
    ): List<NewsItem> {

        // Codes missing from languageLookup pass unchanged, so "en" stays "en" while "in" becomes
        // "id".
        val mappedLanguage = languageLookup.getOrDefault(
            key = textLanguage,
            defaultValue = textLanguage
        )

        // Null assets stay null; ["EUR", "USD"] becomes "EUR,USD".
        val assetsQuery = assets?.joinToString(",")

        val newsListResponse = source.getNewsPosts(
            language = mappedLanguage,
            ordering = null,
            filters = null,
            page = page,
            pageSize = pageSize,
            assets = assetsQuery
        )

        val newsList = a_2.d0(newsListResponse)
        val results = newsList.results.map { printedNewsItem ->
            ModelMapper.toNewsItem(printedNewsItem)
        }

        return results
    }


    suspend fun loadItem(id: String, pageLang: String): NewsItem {
        val newsId = languageLookup.getOrDefault(
            key = pageLang,
            defaultValue = pageLang
        )
        val newDetails = a_2.d0(
            source.newsApi.getNewsPost(
                language = newsId,
                id = id
            )
        )
        val newsItem = ModelMapper.toNewsItem(newDetails)
        return newsItem
    }

    companion object {
        private const val NEWS_FILTER_SCH = "in"

        // App language codes that the news API knows under another code.
        private val languageLookup = mapOf(
            "in" to "id"
        )
    }

}
