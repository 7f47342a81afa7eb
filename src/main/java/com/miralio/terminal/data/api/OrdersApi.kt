/*
 * Retrofit interface fetching details of one closed order.
 */
package com.miralio.terminal.data.api

import com.miralio.terminal.data.models.ClosedOrderInfoDataResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {
    /**
     * orderId fills the path; accountId goes as the login query.
     */
    @GET("v4/coi/api/v1/closed_order_info/{orderId}")
    suspend fun getClosedOrderInfo(@Path("orderId") orderId: Long, @Query("login") accountId: String): ClosedOrderInfoDataResponse
}
