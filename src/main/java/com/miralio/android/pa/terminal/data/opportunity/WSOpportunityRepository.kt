/*
 * Fetches lists of losers and winners through a BaseProvider and returns them with reformatted
 * symbols. Each call builds a named BaseProvider.WSRequest that carries a WinnerLoserRequest
 * holding the filter's group code, limit and period code. The request runs on the IO dispatcher
 * and is awaited as a Single. The provider is opened once, at construction, if it is a
 * WSBaseProvider.
 */
package com.miralio.android.pa.terminal.data.opportunity

import com.miralio.android.pa.domain.model.WinnerLoser
import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.miralio.android.pa.terminal.data.base.WSBaseProvider
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.OpportunityRepository
import unnamed.SymbolFormatter
import com.miralio.android.pa.terminal.utils.toSymbolFormat

class WSOpportunityRepository(
    private val baseProvider: BaseProvider
) : OpportunityRepository {

    /**
     * Only a WSBaseProvider gets open() here; any other BaseProvider is used as passed in, with no
     * open call.
     */
    init {
        if (baseProvider is WSBaseProvider) {
            baseProvider.open()
        }
    }

    /**
     * Only the request and its await run inside withContext(Dispatchers.IO); the symbol mapping
     * runs after that block returns, on the caller's context.
     */
    override suspend fun getLosers(filter: OpportunityRepository.Filter): List<WinnerLoser> =
            withContext(Dispatchers.IO) {
                // copy keeps every field but symbol, so each entry only gets its name reformatted
                // by toSymbolFormat.
                baseProvider.execute<List<WinnerLoser>>(BaseProvider.WSRequest("GetLosers", WinnerLoserRequest(filter.group.code, filter.limit, filter.period.code))).await()
            }.map { it.copy(symbol = it.symbol.toSymbolFormat()) }

    override suspend fun getWinners(filter: OpportunityRepository.Filter): List<WinnerLoser> =
            withContext(Dispatchers.IO) {
                // Same path as getLosers; only the request name differs.
                baseProvider.execute<List<WinnerLoser>>(BaseProvider.WSRequest("GetWinners", WinnerLoserRequest(filter.group.code, filter.limit, filter.period.code))).await()
            }.map { it.copy(symbol = it.symbol.toSymbolFormat()) }

    /**
     * Request payload; the SerializedName keys fix the field names sent, so renaming these
     * properties does not change them.
     */
    data class WinnerLoserRequest(
            @SerializedName("group")
            val group: String,
            @SerializedName("limit")
            val limit: Int,
            @SerializedName("period")
            val period: String
    )
}
