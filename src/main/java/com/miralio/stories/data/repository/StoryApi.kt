/*
 * Declares the Retrofit endpoints for fetching a story list and a story's pages, plus the
 * Gson-mapped classes that hold their JSON. Both calls are suspend functions, so they must run
 * inside a coroutine. The list call decodes straight into DataStory objects, while the pages call
 * returns raw JSON elements. A caller can then map each page onto one of the page classes here,
 * such as the plain, statistics or symbols shapes.
 */
package com.miralio.stories.data.repository

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit builds the implementation from these annotations, and it is visible only inside this
 * module.
 */
internal interface StoryApi {
    /**
     * Both arguments are substituted into the URL path segments with matching names, so the story
     * list is scoped by language and country.
     */
    @GET("v2/stories/{lang}/{country}/list")
    suspend fun list(@Path("lang") lang: String, @Path("country") country: String?): List<DataStory>

    /**
     * Returning JsonElement leaves each page undecoded, because pages of one story can differ in
     * shape.
     */
    @GET("v1/stories/{story_id}/pages")
    suspend fun details(@Path("story_id") id: Int): List<JsonElement>

    /**
     * Gson fills these fields by reflection and bypasses Kotlin's null checks. A missing widget or
     * type can therefore still arrive as null.
     */
    data class DataStory(
        @SerializedName("story_id")
        val storyId: Int,
        @SerializedName("widget")
        val widget: DataStoryWidget,
        @SerializedName("country")
        val country: List<String>?,
        @SerializedName("except_country")
        val exceptCountry: List<String>?,
        @SerializedName("user_uid")
        val userUid: List<String>?,
        @SerializedName("type")
        val type: String,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("is_experiment")
        val isExperiment: Boolean?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("language_code")
        val languageCode: String?,
        @SerializedName("story_name")
        val storyName: String?
    )

    data class DataStoryWidget(
        @SerializedName("image")
        val image: String?,
        @SerializedName("background")
        val background: String?,
        @SerializedName("title")
        val title: DataStoryText?,
    )

    data class DataStoryText(
        @SerializedName("text")
        val text: String?,
        @SerializedName("color")
        val color: String?,
    )

    /**
     * Entries in body are nullable, so null items must be handled when a page is rendered.
     */
    data class DataStoryPage(
        @SerializedName("background")
        val background: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("title")
        val title: DataStoryText?,
        @SerializedName("body")
        val body: List<DataStoryBodyItem?>,
        @SerializedName("button")
        val button: DataStoryButton?,
    )

    data class DataStoryBodyItem(
        @SerializedName("text")
        val text: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("image")
        val image: String?,
    ) {
        // Groups size, alignment and color settings under the body item type.
        data class Format(
            @SerializedName("size")
            val size: Int?,
            @SerializedName("align")
            val align: String?,
            @SerializedName("color")
            val color: String?,
        )
    }

    /**
     * The JSON key action_details is exposed as the property details.
     */
    data class DataStoryButton(
        @SerializedName("url")
        val url: String?,
        @SerializedName("action")
        val action: String?,
        @SerializedName("action_details")
        val details: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("name")
        val name: String?,
    )

    /**
     * Holds order counts and USD totals for a date range, with tvUsd giving one value per date.
     */
    data class DataStatisticsStoryPage(
        @SerializedName("orders_type")
        val ordersType: DataClientOrdersType,
        @SerializedName("tv_usd")
        val tvUsd: List<DataVolume>,
        @SerializedName("total_tv_usd")
        val totalTvUsd: Double,
        @SerializedName("orders")
        val orders: Int,
        @SerializedName("withdrawal_usd")
        val withdrawalUsd: Double,
        @SerializedName("profit_usd")
        val profitUsd: Double,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("end_date")
        val endDate: String?,
    )

    /**
     * Pairs an order count with a value for each instrument over an optional date range.
     */
    data class DataSymbolsStoryPage(
        @SerializedName("orders")
        val orders: Int,
        @SerializedName("instruments")
        val instruments: List<DataInstrument>,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("end_date")
        val endDate: String?,
    )

    data class DataClientOrdersType(
        @SerializedName("buy")
        val buy: Int,
        @SerializedName("sell")
        val sell: Int,
    )

    data class DataVolume(
        @SerializedName("date")
        val date: String,
        @SerializedName("value")
        val value: Double,
    )

    data class DataInstrument(
        @SerializedName("instrument")
        val instrument: String,
        @SerializedName("value")
        val value: Double,
    )
}
