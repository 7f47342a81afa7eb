/*
 * Retrofit interface for a chart-storage backend with four resources: drawing templates grouped by
 * tool name, indicator (study) templates, chart layouts and chart templates. Each resource has
 * list, get by id, create (POST), update (PATCH) and delete. Create and update send a whole body
 * marked @JsonRequest and return ChartObjectResponse. Delete returns Unit. Paths have no leading
 * slash, so Retrofit resolves them relative to the base URL path and does not replace it.
 */
package chart.templates

import annotations.JsonRequest
import app.model.chart.ChartObjectResponse
import app.model.chart.ChartTemplateRequestBody
import app.model.chart.ChartTemplateResponse
import app.model.chart.DrawingTemplateRequestBody
import app.model.chart.DrawingTemplateResponse
import app.model.chart.LayoutRequestBody
import app.model.chart.LayoutResponse
import app.model.chart.LayoutUpdateRequestBody
import app.model.chart.StudyTemplateRequestBody
import app.model.chart.StudyTemplateResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Body

interface TradingViewTemplateApi {
    /**
     * Drawing templates are addressed by tool name plus id. For example, tool "brush" with id 7
     * becomes v1/drawing/template/brush/7.
     */
    @GET("v1/drawing/template/{tool_name}/{id}")
    suspend fun getDrawingTemplate(
        @Path("tool_name") toolName: String,
        @Path("id") id: Int,
    ): DrawingTemplateResponse

    @GET("v1/indicator/template/{id}")
    suspend fun getIndicatorTemplate(@Path("id") id: Int): StudyTemplateResponse

    /**
     * Update paths hold no id; the request consists of the body alone.
     */
    @PATCH("v1/indicator/template")
    @JsonRequest
    suspend fun updateIndicatorTemplate(@Body body: StudyTemplateRequestBody): ChartObjectResponse

    /**
     * The function returns no value, so only the status reaches the caller, and a failed call
     * surfaces as an exception.
     */
    @DELETE("v1/chart/layout/{id}")
    suspend fun deleteChartLayout(@Path("id") id: Int)

    @GET("v1/chart/template")
    suspend fun getChartTemplates(): List<ChartTemplateResponse>

    @POST("v1/chart/layout")
    @JsonRequest
    suspend fun createChartLayout(@Body body: LayoutRequestBody): ChartObjectResponse

    @POST("v1/drawing/template")
    @JsonRequest
    suspend fun createDrawingTemplate(@Body body: DrawingTemplateRequestBody): ChartObjectResponse

    @POST("v1/indicator/template")
    @JsonRequest
    suspend fun createIndicatorTemplate(@Body body: StudyTemplateRequestBody): ChartObjectResponse

    @GET("v1/chart/layout/{id}")
    suspend fun getChartLayout(@Path("id") id: Int): LayoutResponse

    /**
     * Same path as getDrawingTemplate, sent with DELETE.
     */
    @DELETE("v1/drawing/template/{tool_name}/{id}")
    suspend fun deleteDrawingTemplate(
        @Path("tool_name") toolName: String,
        @Path("id") id: Int,
    )

    /**
     * The list is limited to a single tool name.
     */
    @GET("v1/drawing/template/{tool_name}")
    suspend fun getDrawingTemplates(@Path("tool_name") toolName: String): List<DrawingTemplateResponse>

    @GET("v1/chart/layout")
    suspend fun getChartLayouts(): List<LayoutResponse>

    @DELETE("v1/chart/template/{id}")
    suspend fun deleteChartTemplate(@Path("id") id: Int)

    @GET("v1/indicator/template")
    suspend fun getIndicatorTemplates(): List<StudyTemplateResponse>

    @DELETE("v1/indicator/template/{id}")
    suspend fun deleteIndicatorTemplate(@Path("id") id: Int)

    /**
     * Layouts are updated with their own body type, LayoutUpdateRequestBody, while creation uses
     * LayoutRequestBody.
     */
    @PATCH("v1/chart/layout")
    @JsonRequest
    suspend fun updateChartLayout(@Body body: LayoutUpdateRequestBody): ChartObjectResponse

    @GET("v1/chart/template/{id}")
    suspend fun getChartTemplate(@Path("id") id: Int): ChartTemplateResponse

    @PATCH("v1/chart/template")
    @JsonRequest
    suspend fun updateChartTemplate(@Body body: ChartTemplateRequestBody): ChartObjectResponse

    @PATCH("v1/drawing/template")
    @JsonRequest
    suspend fun updateDrawingTemplate(@Body body: DrawingTemplateRequestBody): ChartObjectResponse

    /**
     * Chart templates use one body type for both create and update.
     */
    @POST("v1/chart/template")
    @JsonRequest
    suspend fun createChartTemplate(@Body body: ChartTemplateRequestBody): ChartObjectResponse
}
