/*
 * Declares the Retrofit endpoints for price alerts, with Gson field names mapped onto the request
 * and response classes. Creating an alert posts to a v2 path, while listing and deleting use v1
 * paths. Add and list both return parsed alert lists. Remove returns the raw response, so the
 * caller sees the HTTP status.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PriceAlertsApi {

    /**
     * The reply is read as a list of alerts, not a single created alert.
     */
    @POST("v2/price-alert/")
    suspend fun add(@Body request: AddPriceAlertRequest): List<DataPriceAlert>

    @GET("v1/price-alert/")
    suspend fun list(): List<DataPriceAlert>

    /**
     * Wrapping in Response means an HTTP error status does not throw here. Callers must check the
     * status themselves.
     */
    @DELETE("v1/price-alert/{uuid}/")
    suspend fun remove(@Path("uuid") uuid: String): Response<Unit>

    data class AddPriceAlertRequest(
        @SerializedName("international")
        val international: String,
        @SerializedName("instrument")
        val instrument: String,
        @SerializedName("price_type")
        val type: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("is_repeated")
        val isRepeated: Boolean,
        @SerializedName("valid_period")
        val validPeriod: Int
    )

    /**
     * The last three fields are nullable, so JSON that leaves them out or sends null still parses.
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
        val expirationAt: String?
    )

}
