/*
 * Turns the SentimentApi result for a key into a domain Sentiment.
 */
package app.common.events

import account5.Sentiment
import com.miralio.pa.data.datasource.network.api.SentimentApi
import sentiment.SentimentRepository

class ApiStatusMapper(val api: SentimentApi) : SentimentRepository {

    override suspend fun fetchStatus(param: String): Sentiment {
        // Any throwable becomes null here, so a failed call returns a Sentiment with both fields
        // null instead of throwing.
        val entity = try {
            api.getSentiment(param)
        } catch (e: Throwable) {
            null
        }
        return entity?.let { Sentiment(buy = it.buy, sell = it.sell) }
            ?: Sentiment(buy = null, sell = null)
    }
}
