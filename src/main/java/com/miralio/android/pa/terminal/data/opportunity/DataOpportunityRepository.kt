/*
 * Fetches top-mover instrument identifiers from the network API on the IO dispatcher and returns
 * them as a list, or an empty list if the request throws.
 */
package com.miralio.android.pa.terminal.data.opportunity

import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.pa.data.datasource.network.api.InstrumentApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataOpportunityRepository @Inject constructor(
    private val api: InstrumentApi,
) : OpportunityRepository {

    override suspend fun getAll(
        params: OpportunityRepository.Params,
    ): List<String> {
        val result = withContext(context = Dispatchers.IO) {
            try {
                api.getTopMoversInstruments(
                    params.group.code.lowercase(),
                    params.limit,
                    params.period.code
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // An empty map makes the return below yield an empty list.
                emptyMap()
            }
        }

        // Only the first map entry's list is returned; any other entries are ignored.
        return result.values.firstOrNull() ?: emptyList()
    }
}
