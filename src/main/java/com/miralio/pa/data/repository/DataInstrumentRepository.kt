/*
 * Passes three instrument lists straight from the network APIs, with no caching or reordering:
 * daily-change order from InstrumentApi, the other two from SentimentApi.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.repository.instrument.InstrumentRepository
import com.miralio.pa.data.datasource.network.api.InstrumentApi
import com.miralio.pa.data.datasource.network.api.SentimentApi
import javax.inject.Inject

class DataInstrumentRepository @Inject constructor(
    private val instrumentApi: InstrumentApi,
    private val sentimentApi: SentimentApi,
) : InstrumentRepository {

    override suspend fun getInstrumentsSortedByDailyChange(): List<String> = instrumentApi.getInstrumentsSortedByDailyChange().instruments

    override suspend fun getPopular(): List<String> = sentimentApi.getTradedInstruments().tradedInstruments

    /**
     * Unlike getPopular, the API result is returned as is, with no response field to unwrap.
     */
    override suspend fun getInstrumentsSortedByPopularity(): List<String> = sentimentApi.getAllTradedInstruments()
}
