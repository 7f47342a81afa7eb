/*
 * Wraps the news network API for the app's news repository. Language codes go out with "in"
 * replaced by "id". Codes coming back are cut to two letters, and "in" is added. Dates, pair lists
 * and responses are converted with NetworkDataMapper.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.repository.news.NewsRepository
import com.miralio.pa.data.datasource.network.api.NewsApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import java.util.Date
import javax.inject.Inject

class DataNewsRepository @Inject constructor(
    private val api: NewsApi
) : NewsRepository {

    /**
     * Used only for outgoing requests: "in" is sent as "id", and other codes pass through
     * unchanged.
     */
    private val languageAliases = mapOf("in" to "id")

    override suspend fun languages(): List<String> {
        // Each code keeps its first two characters, e.g. "id-ID" becomes "id", which then adds
        // "in" to the result.
        return api.languages().map { it.take(2) }.ensureInLanguage()
    }

    override suspend fun list(
        language: String,
        dateFrom: Date?,
        dateTo: Date?,
        limit: Int,
        offset: Int,
        pairs: List<String>?
    ): List<NewsItem> {
        // Null dates stay null, others become yyyy-MM-dd strings. Pairs are joined with commas,
        // e.g. [a, b] gives "a,b".
        return api.list(
            language.mapLanguage(),
            dateFrom?.let { NetworkDataMapper.map(it, "yyyy-MM-dd") },
            dateTo?.let { NetworkDataMapper.map(it, "yyyy-MM-dd") },
            limit,
            offset,
            pairs?.joinToString(",")
        ).results.map { NetworkDataMapper.map(it) }
    }

    override suspend fun details(language: String, id: String): NewsItem {
        return NetworkDataMapper.map(api.details(language.mapLanguage(), id))
    }

    // Adds the "in" alias when any code containing "id" is present
    private fun List<String>.ensureInLanguage(): List<String> {
        return if (any { it.contains("id") }) toMutableList().apply { add("in") } else this
    }

    private fun String.mapLanguage(): String {
        return languageAliases[this] ?: this
    }
}
