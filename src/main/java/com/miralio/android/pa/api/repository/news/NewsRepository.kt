/*
 * Declares suspending news access: a limit/offset page filtered by language, optional dates and
 * pairs, single-item details by id, and a list of languages.
 */
package com.miralio.android.pa.api.repository.news

import com.miralio.android.pa.api.model.NewsItem
import java.util.Date

interface NewsRepository {

    suspend fun list(
        language: String,
        dateFrom: Date?,
        dateTo: Date?,

        limit: Int,
        offset: Int,
        pairs: List<String>?
    ): List<NewsItem>

    suspend fun details(language: String, id: String): NewsItem
    suspend fun languages(): List<String>
}
