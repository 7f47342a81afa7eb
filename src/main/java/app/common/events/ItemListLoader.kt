/*
 * Loads the instrument ranking for a group, period and limit on the computation dispatcher.
 */
package app.common.events

import api.InstrumentsService
import app.flow13.CoroutineDispatchers
import app.params.ReportParams
import kotlinx.coroutines.withContext

internal class ItemListLoader(
    private val api: InstrumentsService,
    private val coroutineDispatchers: CoroutineDispatchers,
) {

    suspend fun loadItems(params: ReportParams): InstrumentRanking {
        val (group, period, limit) = params
        return withContext(coroutineDispatchers.computationDispatcher()) {
            val response = api.getAllByGroup(group.name, limit, period.code)
            // The response maps keys to lists, and only the first entry's list is used, so an
            // empty response gives an empty ranking.
            response.values.firstOrNull() ?: emptyList()
        }
    }
}
