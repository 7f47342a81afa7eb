package com.miralio.features.terminal.impl.data.network.api

import com.miralio.features.terminal.impl.data.network.models.OrderCloseInfoDataResponse
import com.miralio.features.terminal.impl.data.network.models.OrderOpenInfoDataResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClosedOrdersApi {
    @GET("v4/coi/api/v1/open_order_info/{orderId}")
    suspend fun getOrderOpenInformation(@Path("orderId") orderId: Long, @Query("login") accountId: String): OrderOpenInfoDataResponse

    @GET("v4/coi/api/v1/closed_order_info/{orderId}")
    suspend fun getOrderCloseInformation(@Path("orderId") orderId: Long, @Query("login") accountId: String): OrderCloseInfoDataResponse
}
