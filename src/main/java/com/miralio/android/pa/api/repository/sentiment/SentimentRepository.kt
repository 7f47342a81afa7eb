/*
 * Declares the suspending lookup of a nullable Sentiment for one instrument.
 */
package com.miralio.android.pa.api.repository.sentiment

import com.miralio.android.pa.api.model.Sentiment

interface SentimentRepository {

    suspend fun getSentiment(instrument: String): Sentiment?

}
