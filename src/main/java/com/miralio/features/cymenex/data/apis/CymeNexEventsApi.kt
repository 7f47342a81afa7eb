/*
 * Retrofit calls to list an account's events, capped by limit, and to delete one event by its id.
 */
package com.miralio.features.cymenex.data.apis

import com.miralio.features.cymenex.data.models.DataResponse
import com.miralio.features.cymenex.data.models.CymeNexEventsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CymeNexEventsApi {

    @GET("v4/mpso/api/cymenex")
    suspend fun getCymeNexEvents(
        @Query("login") accountNumber: String,
        @Query("limit") limit: Int,
    ): DataResponse<CymeNexEventsResponse>

    /**
     * Sends no login and reads no body; as a Retrofit suspend call it signals failure by throwing.
     */
    @DELETE("v4/mpso/api/cymenex/{cymeNexId}")
    suspend fun closeCymeNex(
        @Path("cymeNexId") cymeNexId: String,
    )
}
