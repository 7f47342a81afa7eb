/*
 * Retrofit interface for the account trading endpoints: listing, opening, modifying and cancelling
 * orders, and listing, modifying and closing positions. Every call is a suspend function that
 * takes an X-Request-Id header and an account number path segment. Retrofit builds each request
 * from the annotations, so any path, query or header name change must match the server.
 */
package app.network.trading

import app.trade.dto.CloseAllResponse
import app.trade.dto.ClosePositionRequest
import app.trade.dto.DataOrders
import app.trade.dto.DataPositions
import app.trade.dto.DataPositionsHistory
import app.trade.dto.ModifyPendingOrderRequest
import app.trade.dto.ModifyPositionRequest
import app.trade.dto.OpenOrderRequest
import app.trade.dto.OrderOpenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TradingApi {
    @GET("v1/accounts/{accountNumber}/positions")
    suspend fun getPositions(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
    ): DataPositions

    @POST("v1/accounts/{accountNumber}/orders")
    suspend fun openOrder(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Body request: OpenOrderRequest,
    ): OrderOpenResponse

    /**
     * from_date and to_date are sent as Long query values with no conversion here; this and
     * closePosition use the v2 path while the rest use v1.
     */
    @GET("v2/accounts/{accountNumber}/positions/history")
    suspend fun getPositionsHistory(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long,
    ): DataPositionsHistory

    /**
     * Closes one position by ticket; the response body is deserialized as Any, so callers get no
     * typed result.
     */
    @PUT("v2/accounts/{accountNumber}/positions/{ticket}/close")
    suspend fun closePosition(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
        @Body request: ClosePositionRequest,
    ): Any

    /**
     * Returns Unit, so for a suspend Retrofit call a non-2xx status surfaces only as a thrown
     * HttpException.
     */
    @PUT("v1/accounts/{accountNumber}/orders/{ticket}/cancel")
    suspend fun cancelOrder(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
    )

    @PUT("v1/accounts/{accountNumber}/positions/{ticket}/modify")
    suspend fun modifyPosition(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
        @Body request: ModifyPositionRequest,
    )

    /**
     * Closes positions for one instrument; a null mode makes Retrofit omit the close_mode query
     * parameter entirely.
     */
    @PUT("v1/accounts/{accountNumber}/positions/{instrument}/close")
    suspend fun closeAllPositions(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Path("instrument") instrument: String,
        @Query("close_mode") mode: String?,
    ): CloseAllResponse

    @PUT("v1/accounts/{accountNumber}/orders/{ticket}/modify")
    suspend fun modifyOrder(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
        @Path("ticket") ticket: Long,
        @Body request: ModifyPendingOrderRequest,
    )

    @GET("v1/accounts/{accountNumber}/orders")
    suspend fun getOrders(
        @Header("X-Request-Id") requestId: String,
        @Path("accountNumber") accountNumber: String,
    ): DataOrders
}
