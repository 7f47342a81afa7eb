/*
 * Implements the chart template API by delegating every call to a Retrofit-backed proxy built once
 * at construction. The proxy comes from apiFactory.createService, given the interface class and a
 * MultiRoleHolder. That holder carries the base URL, a fresh default ClientConfig, a null third
 * argument and the Gson converter key. Because the class itself implements TradingViewTemplateApi,
 * callers can depend on the interface. Each override passes its arguments through unchanged, and
 * every failure comes from the proxy.
 */
package chart.templates

import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ConverterKey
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
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory

class TradingViewTemplateService(
    buildConfig: ScreenFactory,
    apiFactory: ApiServiceFactory,
) : TradingViewTemplateApi {
    /**
     * Assigned exactly once in init and never replaced, so every call goes through the same proxy.
     */
    val api: TradingViewTemplateApi

    init {
        // A default-constructed ClientConfig; no settings are changed here.
        val clientConfig = ClientConfig()
        // Gson is chosen as the converter for both request bodies and responses.
        val mapperRef =
            ConverterKey.Gson
        val createService =
            apiFactory.createService(
                TradingViewTemplateApi::class.java,
                MultiRoleHolder(
                    "https://api.domain.example/tex-trading-view/",
                    clientConfig,
                    null,
                    mapperRef,
                ),
            )
        // An unchecked cast: if the factory returns anything else, construction throws
        // ClassCastException instead of the first call failing.
        api = createService as TradingViewTemplateApi
    }

    /**
     * All overrides below are one-line forwards with identical arguments. A new endpoint must be
     * added to the interface and forwarded here as well.
     */
    override suspend fun getDrawingTemplate(toolName: String, id: Int): DrawingTemplateResponse =
        api.getDrawingTemplate(toolName, id)

    override suspend fun getIndicatorTemplate(id: Int): StudyTemplateResponse =
        api.getIndicatorTemplate(id)

    override suspend fun updateIndicatorTemplate(body: StudyTemplateRequestBody): ChartObjectResponse =
        api.updateIndicatorTemplate(body)

    /**
     * Deletes return Unit, matching the interface.
     */
    override suspend fun deleteChartLayout(id: Int) = api.deleteChartLayout(id)

    override suspend fun getChartTemplates(): List<ChartTemplateResponse> = api.getChartTemplates()

    override suspend fun createChartLayout(body: LayoutRequestBody): ChartObjectResponse =
        api.createChartLayout(body)

    override suspend fun createDrawingTemplate(body: DrawingTemplateRequestBody): ChartObjectResponse =
        api.createDrawingTemplate(body)

    override suspend fun createIndicatorTemplate(body: StudyTemplateRequestBody): ChartObjectResponse =
        api.createIndicatorTemplate(body)

    override suspend fun getChartLayout(id: Int): LayoutResponse =
        api.getChartLayout(id)

    override suspend fun deleteDrawingTemplate(toolName: String, id: Int) =
        api.deleteDrawingTemplate(toolName, id)

    override suspend fun getDrawingTemplates(toolName: String): List<DrawingTemplateResponse> =
        api.getDrawingTemplates(toolName)

    override suspend fun getChartLayouts(): List<LayoutResponse> =
        api.getChartLayouts()

    override suspend fun deleteChartTemplate(id: Int) =
        api.deleteChartTemplate(id)

    override suspend fun getIndicatorTemplates(): List<StudyTemplateResponse> =
        api.getIndicatorTemplates()

    /**
     * The same forwarding applies to the indicator delete.
     */
    override suspend fun deleteIndicatorTemplate(id: Int) = api.deleteIndicatorTemplate(id)

    override suspend fun updateChartLayout(body: LayoutUpdateRequestBody): ChartObjectResponse =
        api.updateChartLayout(body)

    override suspend fun getChartTemplate(id: Int): ChartTemplateResponse =
        api.getChartTemplate(id)

    override suspend fun updateChartTemplate(body: ChartTemplateRequestBody): ChartObjectResponse =
        api.updateChartTemplate(body)

    override suspend fun updateDrawingTemplate(body: DrawingTemplateRequestBody): ChartObjectResponse =
        api.updateDrawingTemplate(body)

    /**
     * The last forward; the body goes to the POST on the chart template path.
     */
    override suspend fun createChartTemplate(body: ChartTemplateRequestBody): ChartObjectResponse =
        api.createChartTemplate(body)
}
