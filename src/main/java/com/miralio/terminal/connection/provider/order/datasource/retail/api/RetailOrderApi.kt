/*
 * Declares a Retrofit service for one trading account's positions and orders, plus the Gson-mapped
 * classes it sends and receives. Every endpoint takes the account number as a path segment, and
 * each suspend call is independent, with no shared state between calls. The read calls return
 * history, open positions and pending orders. The write calls modify, close, cancel or create by
 * ticket. Request classes wrap their payload in an "order" JSON object, and the nested classes map
 * snake_case JSON keys onto Kotlin properties through @SerializedName.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RetailOrderApi {

    /**
     * This is the only v2 endpoint; the rest use v1. from_date and to_date go out as plain numeric
     * query parameters, so the caller must supply them in whatever unit the server expects.
     */
    @GET("v2/accounts/{accountNumber}/positions/history")
    suspend fun getPositionsHistory(
        @Path("accountNumber") accountNumber: String,
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long,
    ): PositionsHistory

    @GET("v1/accounts/{accountNumber}/positions")
    suspend fun getPositions(
        @Path("accountNumber") accountNumber: String,
    ): Positions

    @GET("v1/accounts/{accountNumber}/orders")
    suspend fun getOrders(
        @Path("accountNumber") accountNumber: String,
    ): Orders

    /**
     * Returns Unit, so any response body is discarded. With Retrofit suspend functions a non-2xx
     * status throws HttpException, which is the only failure signal the caller gets.
     */
    @PUT("v1/accounts/{accountNumber}/orders/{ticket}/modify")
    suspend fun modifyOrder(
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
        @Body request: ModifyOrderRequest,
    )

    /**
     * The path says trades, not orders, yet it takes the same ticket number the order and position
     * classes expose. The response reports the resulting close price and result code.
     */
    @PUT("v1/accounts/{accountNumber}/trades/{ticket}/close")
    suspend fun closeOrder(
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
        @Body request: CloseOrderRequest,
    ): CloseOrderResponse

    /**
     * instrument defaults to "all" through a Kotlin default argument, which the caller's compiled
     * code fills in before Retrofit sees the call. If mode is null, Retrofit leaves close_mode out
     * of the URL.
     */
    @PUT("v1/accounts/{accountNumber}/positions/{instrument}/close")
    suspend fun closeAll(
        @Path("accountNumber") accountNumber: String,
        @Path("instrument") instrument: String = "all",
        @Query("close_mode") mode: String?,
    ): CloseAllResponse

    /**
     * Sends no body; the ticket in the path alone picks the pending order to cancel.
     */
    @PUT("v1/accounts/{accountNumber}/orders/{ticket}/cancel")
    suspend fun cancelPendingOrder(
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
    )

    /**
     * Shares its path with getOrders but uses POST. The ticketId in the response is what later
     * modify, close and cancel calls take as ticket.
     */
    @POST("v1/accounts/{accountNumber}/orders")
    suspend fun createOrder(
        @Path("accountNumber") accountNumber: String,
        @Body request: OpenOrderRequest,
    ): OrderOpenResponse

    /**
     * JSON key position_id is read into ticket. Only instrument is declared nullable. Gson fills
     * fields reflectively, so a non-null Kotlin property can still hold null if the key is
     * missing.
     */
    data class PositionsHistory(
        @SerializedName("positions")
        val positions: List<Position>,
    ) {
        data class Position(
            @SerializedName("close_price")
            val closePrice: Double,
            @SerializedName("close_time")
            val closeTime: Long,
            @SerializedName("comment")
            val comment: String,
            @SerializedName("commission")
            val commission: Double,
            @SerializedName("fee")
            val fee: Double,
            @SerializedName("instrument")
            val instrument: String?,
            @SerializedName("open_price")
            val openPrice: Double,
            @SerializedName("open_time")
            val openTime: Long,
            @SerializedName("profit")
            val profit: Double,
            @SerializedName("sl")
            val sl: Double,
            @SerializedName("swap")
            val swap: Double,
            @SerializedName("position_id")
            val ticket: Long,
            @SerializedName("time_create")
            val timeCreate: Long,
            @SerializedName("time_update")
            val timeUpdate: Long,
            @SerializedName("tp")
            val tp: Double,
            @SerializedName("type")
            val type: Int,
            @SerializedName("volume")
            val volume: Double,
            @SerializedName("reason")
            val reason: Int,
        )
    }

    /**
     * Unlike the history records, here ticket comes from ticket_id, and instrument is declared
     * non-null.
     */
    data class Positions(
        @SerializedName("positions")
        val positions: List<Position>,
    ) {
        data class Position(
            @SerializedName("ticket_id")
            val ticket: Long,
            @SerializedName("instrument")
            val instrument: String,
            @SerializedName("volume")
            val volume: Double,
            @SerializedName("margin_rate")
            val marginRate: Double,
            @SerializedName("open_price")
            val openPrice: Double,
            @SerializedName("open_time")
            val openTime: Long,
            @SerializedName("commission")
            val commission: Double,
            @SerializedName("price")
            val price: Double,
            @SerializedName("profit")
            val profit: Double,
            @SerializedName("sl")
            val sl: Double,
            @SerializedName("swap")
            val swap: Double,
            @SerializedName("tp")
            val tp: Double,
            @SerializedName("type")
            val type: Int,
            @SerializedName("comment")
            val comment: String,
        )
    }

    /**
     * Wraps the list of Order at interface level, which is separate from the Order classes nested
     * inside the request types.
     */
    data class Orders(
        @SerializedName("orders")
        val orders: List<Order>,
    )

    /**
     * state is typed as Double and expiryTime as Int. Changing either type changes how Gson parses
     * the numbers the server sends.
     */
    data class Order(
        @SerializedName("comment")
        val comment: String,
        @SerializedName("expiry_time")
        val expiryTime: Int,
        @SerializedName("instrument")
        val instrument: String,
        @SerializedName("margin_rate")
        val marginRate: Double,
        @SerializedName("price")
        val price: Double,
        @SerializedName("sl")
        val sl: Double,
        @SerializedName("state")
        val state: Double,
        @SerializedName("ticket_id")
        val ticket: Long,
        @SerializedName("tp")
        val tp: Double,
        @SerializedName("type")
        val type: Int,
        @SerializedName("volume")
        val volume: Double,
        @SerializedName("open_time")
        val openTime: Long,
    )

    /**
     * expDate defaults to 0. Gson writes primitive zeros, so exp_date is always present in the
     * body and is 0 unless the caller sets it.
     */
    data class ModifyOrderRequest(
        @SerializedName("order")
        val order: Order,
    ) {
        data class Order(
            @SerializedName("price")
            val price: Double,
            @SerializedName("sl")
            val sl: Double,
            @SerializedName("tp")
            val tp: Double,
            @SerializedName("exp_date")
            val expDate: Long = 0,
        )
    }

    /**
     * deviation, instrument, price, sl, tp, type and volume have no defaults and must always be
     * given. comment alone has a default.
     */
    data class OpenOrderRequest(
        @SerializedName("order")
        val order: Order,
    ) {
        data class Order(
            @SerializedName("comment")
            val comment: String = "",
            @SerializedName("deviation")
            val deviation: Int,
            @SerializedName("instrument")
            val instrument: String,
            @SerializedName("price")
            val price: Double,
            @SerializedName("sl")
            val sl: Double,
            @SerializedName("tp")
            val tp: Double,
            @SerializedName("type")
            val type: Int,
            @SerializedName("volume")
            val volume: Double,
        )
    }

    /**
     * oppositeTicket maps to close_by_id. Under Gson's default settings a null value is left out
     * of the JSON rather than sent as null.
     */
    data class CloseOrderRequest(
        @SerializedName("order")
        val order: Order,
    ) {
        data class Order(
            @SerializedName("price")
            val price: Double,
            @SerializedName("volume")
            val volume: Double,
            @SerializedName("close_by_id")
            val oppositeTicket: Long?,
            @SerializedName("deviation")
            val deviation: Int,
        )
    }

    /**
     * ticketId and time are Int here, while tickets elsewhere are Long, so a value beyond Int
     * range cannot be parsed into this class.
     */
    data class CloseOrderResponse(
        @SerializedName("closed_trade")
        val closedTrade: ClosedTrade,
    ) {
        data class ClosedTrade(
            @SerializedName("price")
            val price: Double,
            @SerializedName("result")
            val result: Int,
            @SerializedName("ticket_id")
            val ticketId: Int,
            @SerializedName("time")
            val time: Int,
        )
    }

    /**
     * Results are grouped by instrument: each entry holds the per-trade outcomes plus a profit
     * total for that instrument.
     */
    data class CloseAllResponse(
        @SerializedName("positions")
        val positions: List<Position>,
    ) {
        data class Position(
            @SerializedName("instrument")
            val instrument: String?,
            @SerializedName("trades")
            val trades: List<Trade>,
            @SerializedName("profit")
            val profit: Double,
        ) {
            data class Trade(
                @SerializedName("id")
                val id: Long,
                @SerializedName("profit")
                val profit: Double,
                @SerializedName("type")
                val type: Int,
                @SerializedName("close_price")
                val closePrice: Double,
                @SerializedName("close_time")
                val closeTime: Long,
                @SerializedName("result_code")
                val resultCode: Int,
                @SerializedName("volume")
                val volume: Double,
            )
        }
    }

    /**
     * JSON key price is read into openPrice, and ticket_id into a Long ticketId.
     */
    data class OrderOpenResponse(
        @SerializedName("order")
        val order: Order,
    ) {
        data class Order(
            @SerializedName("price")
            val openPrice: Double,
            @SerializedName("ticket_id")
            val ticketId: Long,
            @SerializedName("time")
            val time: Long,
        )
    }
}
