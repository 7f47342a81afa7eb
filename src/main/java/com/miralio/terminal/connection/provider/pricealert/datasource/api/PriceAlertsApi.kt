/*
 * Declares the Retrofit endpoints for listing, creating and deleting price alerts, together with
 * the Gson-mapped request and response types they exchange. Each call is a suspend function, so it
 * must run from a coroutine, and the relative paths resolve against whatever base URL the Retrofit
 * instance was built with.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PriceAlertsApi {

    @GET("v1/price-alert/")
    suspend fun list(): List<DataPriceAlert>

    /**
     * Creation goes to the v2 path while every other call uses v1, and its response is parsed as a
     * list of alerts rather than a single one.
     */
    @POST("v2/price-alert/")
    suspend fun add(
        @Body request: AddPriceAlertRequest,
    ): List<DataPriceAlert>

    @DELETE("v1/price-alert/{uuid}/")
    suspend fun remove(
        @Path("uuid") uuid: String,
    )

    /**
     * This overload takes no argument and targets the fixed alerts path.
     */
    @DELETE("v1/price-alert/alerts/")
    suspend fun removeAll()

    /**
     * Uses the same URL shape as remove, so the two requests differ only in the path value the
     * caller passes.
     */
    @DELETE("v1/price-alert/{instrument}/")
    suspend fun removeAll(
        @Path("instrument") instrument: String,
    )

    /**
     * The last four fields are nullable because they may be null in the response, while JSON keys
     * such as price_type map onto differently named properties.
     */
    data class DataPriceAlert(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("instrument")
        val instrument: String,
        @SerializedName("international")
        val international: String,
        @SerializedName("price_type")
        val type: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("is_repeated")
        val isRepeated: Boolean,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("executed_at")
        val executedAt: String?,
        @SerializedName("executed")
        val executed: Boolean?,
        @SerializedName("expiration_at")
        val expirationAt: String?,
        @SerializedName("note")
        val note: String?
    )

    /**
     * Unlike the response type, note is required here, and the period is sent as a plain integer.
     */
    data class AddPriceAlertRequest(
        @SerializedName("international")
        val international: String,
        @SerializedName("instrument")
        val instrument: String,
        @SerializedName("price_type")
        val type: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("note")
        val note: String,
        @SerializedName("is_repeated")
        val isRepeated: Boolean,
        @SerializedName("valid_period")
        val validPeriod: Int
    )
}
