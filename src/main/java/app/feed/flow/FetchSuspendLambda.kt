/*
 * Performs one suspending load chosen by caseIndex and returns it as Any?: index 0 loads
 * opportunities for AllFilter.ALL and Period.DAY and returns buildFilter's result, index 1 fetches
 * sentiment, and any other index returns the loaded instruments as a List.
 */
package app.feed.flow

import account5.AllFilter
import account5.Period
import app.common.events.InstrumentSentimentClient
import app.params.ReportParams

/**
 * This is a Kotlin coroutine lambda class used to fetch data asynchronously through the
 * repositories of an [InstrumentListViewModel].
 */
internal class FetchSuspendLambda(val repository: InstrumentListViewModel, val caseIndex: Int) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val opportunityList =
                    repository.opportunityRepository
                        .loadItems(ReportParams(AllFilter.ALL, Period.DAY))
                        .takeIf(List<Opportunity>::isNotEmpty)
                        .orEmpty()
                repository.buildFilter(FilterItemsLambda(opportunityList, 1))
            }
            // Throws ClassCastException if instrumentRepository is not an
            // InstrumentSentimentClient, and the else branch makes the same cast.
            1 ->
                (repository.instrumentRepository as InstrumentSentimentClient)
                    .sentimentApi
                    .fetchSentiment()
            else ->
                (repository.instrumentRepository as InstrumentSentimentClient)
                    .loadInstruments()
                    .toList()
        }
}
