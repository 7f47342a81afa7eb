/*
 * Declares the Retrofit endpoint that posts a batch of events as one JSON body, with Gson using
 * the SerializedName keys; the response body comes back unparsed.
 */
package com.miralio.jalnetra.core.impl.data.api

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface TradingLogApi {

    @POST("v1/logs/")
    suspend fun sendEvents(@Body events: Events): ResponseBody

    /**
     * Wraps the list so that the JSON root is an object holding an events array.
     */
    data class Events(
        @SerializedName("events")
        val events: List<Event>,
    )

    /**
     * Holds one log record in wire form; ticketId and eventProperties are nullable, and
     * eventProperties takes any object Gson can serialise.
     */
    data class Event(

        @SerializedName("user_id")
        val userId: String,

        @SerializedName("timestamp")
        val timestamp: Long,

        @SerializedName("account")
        val account: String,

        @SerializedName("app_version")
        val appVersion: String,

        @SerializedName("platform")
        val platform: String,

        @SerializedName("device")
        val device: String,

        @SerializedName("event_name")
        val eventName: String,

        @SerializedName("event_type")
        val eventType: String,

        @SerializedName("level")
        val level: Int,

        @SerializedName("ticket_id")
        val ticketId: String?,

        @SerializedName("message")
        val message: String,

        @SerializedName("event_properties")
        val eventProperties: Any?,
    )

}
