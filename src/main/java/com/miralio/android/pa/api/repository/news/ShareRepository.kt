/*
 * Declares two suspending share overloads, one for a news item and one for trading analytics, each
 * taking matching share strings and an optional agent and returning a nullable string.
 */
package com.miralio.android.pa.api.repository.news

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.model.NewsShareStrings
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.model.TradingAnalyticsShareStrings

interface ShareRepository {

    suspend fun share(
        newsItem: NewsItem,
        strings: NewsShareStrings,
        agent: String?
    ): String?

    suspend fun share(
        tradingAnalytics: TradingAnalytics,
        strings: TradingAnalyticsShareStrings,
        agent: String?
    ): String?

}
