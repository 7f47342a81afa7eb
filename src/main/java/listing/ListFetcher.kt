/*
 * Loads articles from the repository using the fields of the query parameters. It returns an empty
 * list without querying when an explicit, empty instrument list is given.
 */
package listing

import query.Params
import app.trading4.TradingAnalyticsRepository

internal class ListFetcher(
    private val repository: TradingAnalyticsRepository,
) {

    suspend fun fetch(
        queryParams: Params,
    ): List<Any> {
        // A null instruments list means no filter and still queries; only a non-null empty list
        // skips the repository call.
        if (queryParams.instruments?.isEmpty() == true) {
            return emptyList()
        }

        val articles = with(queryParams) {
            repository.getArticles(
                language = language,
                instruments = instruments,
                onlyLast = onlyLast,
                noCrypto = noCrypto,
                limit = limit,
                offset = offset,
            )
        }
        if (queryParams.instruments != null) {
            // The limit is read here but not applied to the result.
            val limit = queryParams.limit
        }
        return articles
    }
}
