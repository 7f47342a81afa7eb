/*
 * Acts as an alert source, taking the full instrument list from the instruments service and the
 * traded instruments from the sentiment API.
 */
package app.common.events

import alerts.AlertSource
import api.InstrumentsService
import com.miralio.pa.data.datasource.network.api.SentimentApi

class InstrumentSentimentClient(
    private val instrumentApi: InstrumentsService,
    private val sentimentApi: SentimentApi
) : AlertSource {
    override suspend fun fetchInstruments() = instrumentApi.getFullList().instruments

    override suspend fun fetchSentiment() = sentimentApi.getTradedInstruments().tradedInstruments
}
