/*
 * Turns a news item or a trading analytics entry, together with its share strings, into a share
 * request and returns the link from the response. Both overloads pass the optional agent through
 * unchanged and let request errors reach the caller.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.model.NewsShareStrings
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.model.TradingAnalyticsShareStrings
import com.miralio.android.pa.api.repository.news.ShareRepository
import com.miralio.pa.data.datasource.network.api.ShareApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import javax.inject.Inject

class DataShareRepository @Inject constructor(
    private val api: ShareApi,
) : ShareRepository {
    override suspend fun share(
        newsItem: NewsItem,
        strings: NewsShareStrings,
        agent: String?,
    ): String {
        // The mapper merges the item and its strings into one request body.
        return api.share(NetworkDataMapper.map(newsItem, strings), agent).link
    }

    override suspend fun share(
        tradingAnalytics: TradingAnalytics,
        strings: TradingAnalyticsShareStrings,
        agent: String?,
    ): String {
        return api.share(NetworkDataMapper.map(tradingAnalytics, strings), agent).link
    }
}
