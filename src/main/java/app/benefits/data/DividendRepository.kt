/*
 * Loads one page of dividend adjustments and maps it into a DividendSchedule. The sort choice and
 * direction become the backend's parameter strings, and a missing cursor becomes "0". The search
 * text is sent as the credential parameter. Each returned row is enriched with instrument data
 * looked up in the DAO by its normalized symbol. The response cursor is passed back so the caller
 * can ask for the next page.
 */
package app.benefits.data

import account.query.InstrumentDao
import app.market3.normalizeSymbol
import app.security.ui.MultiUseHolder
import dividend.DividendDirection
import dividend.DividendRecord
import dividend.DividendSchedule
import dividend.DividendSort
import performance.DividendsAdjustmentsApi
import ui.support.OptionsFlowFactory

class DividendRepository(
    val api: DividendsAdjustmentsApi,
    val dao: InstrumentDao,
    val mapper: OptionsFlowFactory,
) {

    suspend fun fetchDividendHistory(
        cursor: String?,
        searchQuery: String,
        sortField: DividendSort,
        isDescending: Boolean,
        pageLimit: Int,
    ): DividendSchedule {

        // A null cursor means the first page and is sent as "0".
        val currentCursor =
            cursor ?: "0"

        // This when is exhaustive over DividendSort, so a new enum constant will not compile until
        // it gets a backend field name here.
        val backendSortParam =
            when (sortField) {

                DividendSort.ORDER_ID ->
                    "position_id"

                DividendSort.DATE ->
                    "adjustment_date"

                DividendSort.ADJUSTMENT ->
                    "adjustment_amount"
            }

        val orderDirection =
            if (isDescending) "desc" else "asc"

        val response =
            api.getDividendsAdjustments(

                size = pageLimit,

                credential = searchQuery,

                cursor = currentCursor,

                sortField = backendSortParam,

                order = orderDirection
            )

        // A null dividends list gives an empty record list. Each row makes its own DAO lookup, and
        // these lookups run one after another inside map.
        val mappedRecords =
            response.dividends.orEmpty().map { dto ->

                val entity =
                    dao.getInstrumentBySymbol(
                        normalizeSymbol(dto.symbol),
                    )

                // symbolItem is null when the DAO finds no instrument, but rawSymbol still keeps
                // the symbol as received. Direction matches "BUY" without regard to case, so "buy"
                // gives BUY. Any other value, such as "SHORT", becomes SELL.
                DividendRecord(

                    positionId =
                        dto.positionId,

                    rawSymbol =
                        dto.symbol,

                    symbolItem =
                        entity
                            ?.let { remote ->

                                MultiUseHolder(

                                    value = remote.symbol,

                                    label = remote.international,

                                    types = remote.category,

                                    elementType = remote.baseCurrency,

                                    userId = remote.quoteCurrency,
                                )
                            },

                    direction =
                        if (dto.direction.equals("BUY", ignoreCase = true))
                            DividendDirection.BUY
                        else
                            DividendDirection.SELL,

                    volume =
                        dto.lots,

                    execDate =
                        dto.executionDate,

                    payDate =
                        dto.adjustmentDate,

                    dividendVal =
                        dto.dividendsAmount,

                    adjVal =
                        dto.adjustmentAmount,

                    currency =
                        dto.currency,
                )
            }

        // The response cursor is returned unchanged as nextCursor, including when it is null.
        return DividendSchedule(

            nextCursor =
                response.cursor,

            records =
                mappedRecords,
        )
    }
}
