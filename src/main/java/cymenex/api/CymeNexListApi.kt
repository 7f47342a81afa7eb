/*
 * Retrofit service that lists an account's CymeNex records up to a size limit and deletes one by
 * id.
 */
package cymenex.api

import app.aldaza.DataEnvelope
import app.aldaza.CymeNexEventsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CymeNexListApi {

    @GET("v4/mpso/api/cymenex")
    suspend fun getStopOuts(
        @Query("login") accountNumber: String,
        @Query("limit") limit: Int
    ): DataEnvelope<CymeNexEventsResponse>

    /**
     * Returns Unit, so a non-2xx response shows up only as a thrown HttpException.
     */
    @DELETE("v4/mpso/api/cymenex/{cymeNexId}")
    suspend fun deleteCymeNex(@Path("cymeNexId") cymeNexId: String)
}
