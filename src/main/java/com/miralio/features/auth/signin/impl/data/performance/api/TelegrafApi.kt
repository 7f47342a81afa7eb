/*
 * Retrofit interface that posts one JSON event; the SerializedName keys make the body {"fields":
 * {"event_time", "event_error", "tags"}}.
 */
package com.miralio.features.auth.signin.impl.data.performance.api

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TelegrafApi {

    /**
     * A leading slash resolves against the host root of the base URL.
     */
    @POST("/telegraf")
    suspend fun log(@Body event: Event): Response<Any>

    data class Event(
        @SerializedName("fields") val fields: Fields
    )

    data class Fields(
        @SerializedName("event_time") val eventTime: Long,
        @SerializedName("event_error") val eventError: Int,
        @SerializedName("tags") val tags: Map<String, String>
    )
}
