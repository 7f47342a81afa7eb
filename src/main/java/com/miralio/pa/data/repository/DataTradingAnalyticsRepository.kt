/*
 * Fetches trading analytics from the network API and converts each result with NetworkDataMapper.
 * Calls that return localized content pass the default locale's language, mapped through
 * NetworkDataMapper.mapLang, and the locale is read again on each call.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.pa.data.datasource.network.api.TradingAnalyticsApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import java.util.Locale
import javax.inject.Inject

class DataTradingAnalyticsRepository @Inject constructor(
    private val tradingAnalyticsApi: TradingAnalyticsApi
) : TradingAnalyticsRepository {

    override suspend fun details(id: Int): TradingAnalytics = tradingAnalyticsApi
        .details(
            id = id,
            language = NetworkDataMapper.mapLang(Locale.getDefault().language)
        )
        .let { NetworkDataMapper.map(it) }

    override suspend fun forecast(instrument: String): List<TradingAnalytics> = tradingAnalyticsApi
        .forecast(
            instrument = instrument,
            language = NetworkDataMapper.mapLang(Locale.getDefault().language)
        )
        .map { NetworkDataMapper.map(it) }

    /**
     * Sorted in natural String order, which is case-sensitive, so names starting in uppercase come
     * before those starting in lowercase.
     */
    override suspend fun instruments(): List<String> = tradingAnalyticsApi
        .instruments()
        .sorted()

    /**
     * Null filters, limit and offset are passed to the API as given, and the timeFrame parameter
     * is sent as timeFrames.
     */
    override suspend fun list(
        instruments: List<String>?,
        timeFrame: List<String>?,
        onlyLast: Boolean,
        limit: Int?,
        offset: Int?
    ): List<TradingAnalytics> = tradingAnalyticsApi
        .list(
            language = NetworkDataMapper.mapLang(Locale.getDefault().language),
            instruments = instruments,
            timeFrames = timeFrame,
            onlyLast = onlyLast,
            limit = limit,
            offset = offset
        )
        .map { NetworkDataMapper.map(it) }
}
