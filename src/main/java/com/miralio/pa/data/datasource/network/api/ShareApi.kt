/*
 * Posts share requests for three kinds of content (news items, trading analytics and calendar
 * events) to a Retrofit service and returns the link it answers with. Each body pairs the content
 * under "article" with text strings under "strings", serialized by Gson with the annotated key
 * names. The three share overloads differ only in body type and path, so the request class passed
 * in chooses the endpoint. All calls suspend and must run in a coroutine.
 */
package com.miralio.pa.data.datasource.network.api

import com.miralio.pa.data.datasource.network.api.model.DataCalendarEvent
import com.miralio.pa.data.datasource.network.api.model.DataNewsItem
import com.miralio.pa.data.datasource.network.api.model.DataTradingAnalytics
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ShareApi {

    /**
     * A null agent leaves the agent query parameter out of the URL, since Retrofit skips null
     * query values.
     */
    @POST("fxnews")
    suspend fun share(
        @Body request: NewsRequest,
        @Query("agent") agent: String?,
    ): ShareResponse

    @POST("trading-central")
    suspend fun share(
        @Body request: TradingAnalyticsRequest,
        @Query("agent") agent: String?,
    ): ShareResponse

    @POST("calendar")
    suspend fun share(
        @Body request: CalendarRequest,
        @Query("agent") agent: String?,
    ): ShareResponse

    /**
     * Renaming a SerializedName value changes the JSON key that is sent, while renaming the Kotlin
     * property alone does not.
     */
    data class NewsRequest(
        @SerializedName("article") val article: DataNewsItem,
        @SerializedName("strings") val strings: DataNewsShareStrings,
    )

    data class DataNewsShareStrings(
        @SerializedName("disclaimer") val disclaimer: String,
    )

    data class TradingAnalyticsRequest(
        @SerializedName("article") val article: DataTradingAnalytics,
        @SerializedName("strings") val strings: DataTradingAnalyticsStrings,
    )

    /**
     * Every field is a non-null String, so all fifteen texts must be supplied to build a request.
     */
    data class DataTradingAnalyticsStrings(
        @SerializedName("alternativeScenarioTitle") val alternativeScenarioTitle: String,
        @SerializedName("commentTitle") val commentTitle: String,
        @SerializedName("currentTrendTitle") val currentTrendTitle: String,
        @SerializedName("description") val description: String,
        @SerializedName("intradayChangeDescription") val intradayChangeDescription: String,
        @SerializedName("intradayTitle") val intradayTitle: String,
        @SerializedName("lastTitle") val lastTitle: String,
        @SerializedName("mediumTermTitle") val mediumTermTitle: String,
        @SerializedName("mtChangeDescription") val mtChangeDescription: String,
        @SerializedName("ourPreferenceTitle") val ourPreferenceTitle: String,
        @SerializedName("pivotTitle") val pivotTitle: String,
        @SerializedName("resistanceTitle") val resistanceTitle: String,
        @SerializedName("shortTermTitle") val shortTermTitle: String,
        @SerializedName("stChangeDescription") val stChangeDescription: String,
        @SerializedName("supportTitle") val supportTitle: String,
    )

    data class CalendarRequest(
        @SerializedName("article") val article: DataCalendarEvent,
        @SerializedName("strings") val strings: DataCalendarShareStrings,
    )

    data class DataCalendarShareStrings(
        @SerializedName("actualTitle") val actualTitle: String,
        @SerializedName("consensusTitle") val consensusTitle: String,
        @SerializedName("linkTitle") val linkTitle: String,
        @SerializedName("previousTitle") val previousTitle: String,
        @SerializedName("volatilityTitle") val volatilityTitle: String,
    )

    /**
     * All three share calls return this type, which holds only the value read from the JSON key
     * "link".
     */
    data class ShareResponse(
        @SerializedName("link") val link: String,
    )
}
