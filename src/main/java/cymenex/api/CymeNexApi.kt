/*
 * Retrofit service for single CymeNex records, each call keyed by the account login. It looks a
 * record up by position id or by CymeNex id, and it fetches a cursor-paged order list and chart
 * ticks, each wrapped in DataEnvelope.
 */
package cymenex.api

import app.aldaza.DataEnvelope
import app.aldaza.CymeNexEventDetailsResponse
import app.aldaza.CymeNexEventOrdersPageResponse
import app.aldaza.CymeNexEventTicksResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CymeNexApi {

    /**
     * These paths are relative, so they resolve against the Retrofit base URL.
     */
    @GET("v4/mpso/api/cymenex/find_by_order")
    suspend fun findCymeNexByOrder(
        @Query("position_id") order: Long,
        @Query("login") accountNumber: String
    ): DataEnvelope<CymeNexEventDetailsResponse>

    @GET("v4/mpso/api/cymenex/{cymeNexId}")
    suspend fun getCymeNex(
        @Path("cymeNexId") cymeNexId: String,
        @Query("login") accountNumber: String
    ): DataEnvelope<CymeNexEventDetailsResponse>

    /**
     * A null cursor makes Retrofit leave the cursor parameter out of the query.
     */
    @GET("v4/mpso/api/cymenex/{cymeNexId}/orders")
    suspend fun getCymeNexOrders(
        @Path("cymeNexId") cymeNexId: String,
        @Query("login") accountNumber: String,
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int
    ): DataEnvelope<CymeNexEventOrdersPageResponse>

    @GET("v4/mpso/api/cymenex/{cymeNexId}/chart")
    suspend fun getCymeNexChart(
        @Path("cymeNexId") cymeNexId: String,
        @Query("login") accountNumber: String
    ): DataEnvelope<CymeNexEventTicksResponse>
}
