/*
 * Fetches details for a symbol through the backend API and returns the data of the converted
 * result, cast to a details response.
 */
package app.common.events

import app.equity.BackendApi
import backend.BackendFetcher

class BackendApiClient(private val backendApi: BackendApi) : BackendFetcher {
    override suspend fun fetchDetails(symbol: String): Any? {
        val singleResult = backendApi.getDetails(symbol)
        val detailsResponse = du1.b_2.o(singleResult) as BackendApi.DetailsResponse
        return detailsResponse.getData()
    }
}
