/*
 * Retrofit endpoints that return RxJava Singles of paged trade orders, either open orders on a
 * given platform or MT4 history within a time range. Both calls share the DataOrders envelope, so
 * callers page through either one with limit and offset.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TradeOrdersApi {

    @GET("v1/trades/{platform}/open-orders/{account}/")
    fun getOpenOrders(
        @Path("account") accountNumber: String,
        @Path("platform") platform: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<DataOrders>

    /**
     * Unlike the open-orders call, this one is on v2 with the platform fixed to mt4 in the path,
     * and from_date and to_date are sent as raw Long values.
     */
    @GET("v2/trades/mt4/history/{account}/")
    fun getMT4OrderHistory(
        @Path("account") accountNumber: String,
        @Query("from_date") from: Long,
        @Query("to_date") to: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<DataOrders>

    data class DataOrders(
        @SerializedName("count")
        val count: Int,
        @SerializedName("trade")
        val orders: List<DataOrder>
    )

    /**
     * Of all the fields, only comment is declared nullable.
     */
    data class DataOrder(
        @SerializedName("order_id")
        val id: Long,
        @SerializedName("login")
        val login: Long,
        @SerializedName("server")
        val server: String,
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("profit")
        val profit: Double,
        @SerializedName("volume")
        val volume: Double,
        @SerializedName("open_time")
        val openTime: Long,
        @SerializedName("open_price")
        val openPrice: Double,
        @SerializedName("close_time")
        val closeTime: Long,
        @SerializedName("close_price")
        val closePrice: Double,
        @SerializedName("commission")
        val commission: Double,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("digits")
        val digits: Int
    )

}
