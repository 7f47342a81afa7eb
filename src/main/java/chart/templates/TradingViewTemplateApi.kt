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
import i52.b_2
import retrofit2.http.GET
import i52.n_2
import i52.o_2
import i52.s_2

/**
 * Endpoints for chart layouts, chart templates, drawing templates and indicator templates. Paths
 * are relative, with no leading slash; the base URL is supplied where TradingViewTemplateService
 * creates the service. Calls that send a body are also marked JsonRequest.
 */
interface TradingViewTemplateApi {
    /**
     * Drawing templates are scoped by tool name, so both tool_name and id are needed to address a
     * single one.
     */
    @GET("v1/drawing/template/{tool_name}/{id}")
    suspend fun getDrawingTemplate(
        @s_2("tool_name") toolName: String,
        @s_2("id") id: Int,
    ): DrawingTemplateResponse

    @GET("v1/indicator/template/{id}")
    suspend fun getIndicatorTemplate(@s_2("id") id: Int): StudyTemplateResponse

    /**
     * The path has no id, so the template to update is identified only through the body.
     */
    @n_2("v1/indicator/template")
    @JsonRequest
    suspend fun updateIndicatorTemplate(@i52.a_2 body: StudyTemplateRequestBody): ChartObjectResponse

    /**
     * Deletes declare no result type.
     */
    @b_2("v1/chart/layout/{id}")
    suspend fun deleteChartLayout(@s_2("id") id: Int)

    @GET("v1/chart/template")
    suspend fun getChartTemplates(): List<ChartTemplateResponse>

    @o_2("v1/chart/layout")
    @JsonRequest
    suspend fun createChartLayout(@i52.a_2 body: LayoutRequestBody): ChartObjectResponse

    @o_2("v1/drawing/template")
    @JsonRequest
    suspend fun createDrawingTemplate(@i52.a_2 body: DrawingTemplateRequestBody): ChartObjectResponse

    @o_2("v1/indicator/template")
    @JsonRequest
    suspend fun createIndicatorTemplate(@i52.a_2 body: StudyTemplateRequestBody): ChartObjectResponse

    @GET("v1/chart/layout/{id}")
    suspend fun getChartLayout(@s_2("id") id: Int): LayoutResponse

    @b_2("v1/drawing/template/{tool_name}/{id}")
    suspend fun deleteDrawingTemplate(
        @s_2("tool_name") toolName: String,
        @s_2("id") id: Int,
    )

    /**
     * Lists only the templates under the given tool name.
     */
    @GET("v1/drawing/template/{tool_name}")
    suspend fun getDrawingTemplates(@s_2("tool_name") toolName: String): List<DrawingTemplateResponse>

    @GET("v1/chart/layout")
    suspend fun getChartLayouts(): List<LayoutResponse>

    @b_2("v1/chart/template/{id}")
    suspend fun deleteChartTemplate(@s_2("id") id: Int)

    @GET("v1/indicator/template")
    suspend fun getIndicatorTemplates(): List<StudyTemplateResponse>

    @b_2("v1/indicator/template/{id}")
    suspend fun deleteIndicatorTemplate(@s_2("id") id: Int)

    /**
     * As with the other updates, the target layout is identified only through the body.
     */
    @n_2("v1/chart/layout")
    @JsonRequest
    suspend fun updateChartLayout(@i52.a_2 body: LayoutUpdateRequestBody): ChartObjectResponse

    @GET("v1/chart/template/{id}")
    suspend fun getChartTemplate(@s_2("id") id: Int): ChartTemplateResponse

    @n_2("v1/chart/template")
    @JsonRequest
    suspend fun updateChartTemplate(@i52.a_2 body: ChartTemplateRequestBody): ChartObjectResponse

    @n_2("v1/drawing/template")
    @JsonRequest
    suspend fun updateDrawingTemplate(@i52.a_2 body: DrawingTemplateRequestBody): ChartObjectResponse

    @o_2("v1/chart/template")
    @JsonRequest
    suspend fun createChartTemplate(@i52.a_2 body: ChartTemplateRequestBody): ChartObjectResponse
}
