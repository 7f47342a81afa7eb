/*
 * Fetches sentiment for an instrument and maps it to the domain model. If the request throws, the
 * exception is swallowed and a Sentiment with both values null is returned.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Sentiment
import com.miralio.android.pa.api.repository.sentiment.SentimentRepository
import com.miralio.pa.data.datasource.network.api.SentimentApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import javax.inject.Inject

class DataSentimentRepository @Inject constructor(
    private val api: SentimentApi,
) : SentimentRepository {
    override suspend fun getSentiment(instrument: String): Sentiment {
        return api.runCatching {
            getSentiment(instrument)
        }.getOrNull()
            ?.let(NetworkDataMapper::map)
            ?: Sentiment(null, null)
    }
}
