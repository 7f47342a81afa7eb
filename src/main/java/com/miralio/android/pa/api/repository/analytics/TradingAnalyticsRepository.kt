/*
 * Offers suspend queries for trading analytics: by id, as forecasts per instrument, the instrument
 * names, and a filtered list that can be paged.
 */
package com.miralio.android.pa.api.repository.analytics

import com.miralio.android.pa.api.model.TradingAnalytics

interface TradingAnalyticsRepository {
    suspend fun details(id: Int): TradingAnalytics
    suspend fun forecast(instrument: String): List<TradingAnalytics>
    suspend fun instruments(): List<String>
    /**
     * timeFrame has a default but comes before onlyLast, so skipping it needs named arguments.
     */
    suspend fun list(
        instruments: List<String>?,
        timeFrame: List<String>? = null,
        onlyLast: Boolean,
        limit: Int?,
        offset: Int?
    ): List<TradingAnalytics>
}
