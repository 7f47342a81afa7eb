/*
 * Declares the Retrofit endpoints for one event's detail data: its details looked up by event id
 * or by a position id, a cursor-paged list of its orders, and its chart data. Every call sends the
 * account number as the login query parameter and returns its payload inside DataResponse, whose
 * data field a caller unwraps before mapping.
 */
package com.miralio.features.cymenex.data.apis

import com.miralio.features.cymenex.data.models.DataResponse
import com.miralio.features.cymenex.data.models.CymeNexEventDetailsResponse
import com.miralio.features.cymenex.data.models.CymeNexEventOrdersPageResponse
import com.miralio.features.cymenex.data.models.CymeNexEventTicksResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CymeNexEventSummaryApi {

    @GET("v4/mpso/api/cymenex/{cymeNexId}")
    suspend fun getCymeNexEventDetails(
        @Path("cymeNexId") cymeNexId: String,
        @Query("login") accountNumber: String,
    ): DataResponse<CymeNexEventDetailsResponse>

    @GET("v4/mpso/api/cymenex/find_by_order")
    suspend fun getCymeNexEventDetailsByOrder(
        @Query("position_id") order: Long,
        @Query("login") accountNumber: String,
    ): DataResponse<CymeNexEventDetailsResponse>

    /**
     * Retrofit leaves a null cursor out of the query string, while limit is always sent.
     */
    @GET("v4/mpso/api/cymenex/{cymeNexId}/orders")
    suspend fun getCymeNexEventOrders(
        @Path("cymeNexId") cymeNexId: String,
        @Query("login") accountNumber: String,
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int,
    ): DataResponse<CymeNexEventOrdersPageResponse>

    @GET("v4/mpso/api/cymenex/{cymeNexId}/chart")
    suspend fun getCymeNexEventTicks(
        @Path("cymeNexId") cymeNexId: String,
        @Query("login") accountNumber: String,
    ): DataResponse<CymeNexEventTicksResponse>
}
