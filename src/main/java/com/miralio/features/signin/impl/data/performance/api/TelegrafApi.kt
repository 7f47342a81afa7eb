/*
 * Describes one Retrofit POST that sends a performance event to the /telegraf path, with Gson
 * serializing it as a JSON body.
 */
package com.miralio.features.signin.impl.data.performance.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A client for remote performance logging
 */
internal interface TelegrafApi {
    data class Event(
        @SerializedName("fields")
        val fields: Fields,
    )

    /**
     * Holds the measurement, its integer error value and the free-form tags, each under its
     * snake_case JSON key.
     */
    data class Fields(
        @SerializedName("event_time")
        val eventTime: Long,
        @SerializedName("event_error")
        val eventError: Int,
        @SerializedName("tags")
        val tags: Map<String, String>,
    )

    /**
     * Log [event]
     */
    @POST("/telegraf")
    suspend fun log(@Body event: Event)
}
