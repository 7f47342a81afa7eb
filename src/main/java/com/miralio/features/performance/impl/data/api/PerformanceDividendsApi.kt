/*
 * Retrofit call for one page of dividend adjustments, with sorting and an optional login filter.
 */
package com.miralio.features.performance.impl.data.api

import com.miralio.features.performance.impl.data.models.DividendsListResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PerformanceDividendsApi {

    /**
     * Retrofit omits a null cursor or login from the query; sort and direction are non-null and so
     * are always sent.
     */
    @GET("v4/dividends/api/v1/dividends-adjustments")
    suspend fun getDividends(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("login") login: String?,
        @Query("sort") sort: String,
        @Query("direction") direction: String
    ): DividendsListResponse?
}
