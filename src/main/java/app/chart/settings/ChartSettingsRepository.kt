/*
 * Keeps a per-tool local cache of drawing templates in step with a server API. Template metadata,
 * a map from name to response carrying id and timestamp, lives in storage.templateStore, while
 * template content is saved separately through storage. Reads compare the server timestamp with
 * the cached one and refetch when the server copy is newer or the content is missing. Writes and
 * deletes call the server first, then update metadata, then content. Public operations wrap their
 * work in runCatching, so failures come back as Result values.
 */
package app.chart.settings

import androidx.annotation.CheckResult
import app.chart.mapping.DataMapper
import app.model.chart.ChartObjectResponse
import app.model.chart.DrawingTemplateRequestBody
import app.model.chart.DrawingTemplateResponse
import chart.templates.TradingViewTemplateApi
import chart.templates2.ChartTemplateStore
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import ui.order.form.buildJson

public class ChartSettingsRepository (
    private val chartSettingsApi: TradingViewTemplateApi,
    private val storage: ChartTemplateStore,
    private val dataMapper: DataMapper,
) {

    /**
     * Used by toJson to encode the exported list of template names.
     */
    private val json = buildJson { ignoreUnknownKeys = true }

    /**
     * Checks only the local metadata cache and makes no server call.
     */
    suspend fun hasTemplate(toolName: String, templateName: String) =
        templateName in storage.templateStore.getTemplates(toolName).keys

    /**
     * Only names are encoded, so templates named a and b become the JSON array ["a","b"].
     */
    private fun List<DrawingTemplateResponse>.toJson() =
        json.encodeToString(
            value = this.map { it.name },
            serializer = ListSerializer(String.serializer()),
        )

    @Throws(IllegalArgumentException::class)
    private suspend fun updateTemplateContent(
        toolName: String,
        templateName: String,
    ): String {
        val templateRevision = getTemplateRevision(toolName, templateName)
        val response = chartSettingsApi.getDrawingTemplate(
            toolName, templateRevision,
        )
        val content = response.content
        // The metadata entry, with its new timestamp, is stored before the content check, so a
        // response without content still replaces the cached entry.
        updateTemplates(toolName) { put(templateName, response) }
        requireNotNull(content)
        storage.saveDrawingTemplate(toolName, templateName, content)
        return content
    }

    suspend fun getTemplateUpdatedAt(
        toolName: String, templateName: String,
    ): Long {
        val serverTemplate = chartSettingsApi.getDrawingTemplates(
            toolName = toolName,
        ).firstOrNull { template -> template.name == templateName }
        // A template missing on the server yields 0, which makes any cached copy count as current
        // in getTemplateContent.
        return serverTemplate?.timestamp ?: 0L
    }

    @CheckResult
    suspend fun exportTemplates(
        toolName: String,
    ) = kotlin.runCatching {
        val templates = chartSettingsApi.getDrawingTemplates(toolName)
        // Reconciles local metadata with the server list before the names are returned.
        syncTemplates(toolName, templates)
        templates.toJson()
    }

    suspend fun getTemplateRevision(
        toolName: String, templateName: String,
    ): Int {
        // getValue throws when the template is not cached locally; callers inside runCatching turn
        // that into a failed Result. The cached id serves as the revision.
        val template = storage.templateStore.getTemplates(toolName).getValue(templateName)
        return template.id
    }

    @CheckResult
    suspend fun getTemplateContent(
        toolName: String, templateName: String,
    ) = kotlin.runCatching runCatching@{
        val localTemplate = storage.templateStore.getTemplates(toolName)[templateName]
        val serverTemplateUpdatedAt = getTemplateUpdatedAt(toolName, templateName)
        // The contents of all templates of a tool are stored as one JSON map keyed by template name.
        val content = storage.preferences.getString("drawing_template_content_for_tool_$toolName")
            ?.let { storage.json.decodeFromString<Map<String, String>>(it) }
            ?.get(templateName)
        // Example: a local timestamp of 100 against a server value of 120 forces a refetch, while
        // a server value of 0 or 100 returns the cached content.
        if (localTemplate != null && serverTemplateUpdatedAt <= localTemplate.timestamp && content != null) {
            return@runCatching content
        } else {
            return@runCatching updateTemplateContent(toolName, templateName)
        }
    }

    @CheckResult
    suspend fun deleteTemplate(
        toolName: String, templateName: String,
    ) = kotlin.runCatching {
        val templateRevision = getTemplateRevision(toolName, templateName)
        // The server delete runs first, so if it throws, the local metadata and content are left
        // untouched.
        chartSettingsApi.deleteDrawingTemplate(toolName, templateRevision)
        updateTemplates(toolName) { remove(templateName) }
        storage.removeDrawingTemplate(toolName, templateName)
    }

    @CheckResult
    suspend fun saveTemplate(
        toolName: String, templateName: String, content: String,
    ) = kotlin.runCatching {
        val response = upsertTemplate(toolName, templateName, content)
        updateTemplates(
            toolName = toolName,
        ) {
            // The server response is mapped into a metadata entry so the cached id and timestamp
            // match the revision just written.
            put(templateName, dataMapper.mapDrawingTemplateResponse(toolName, templateName, response))
        }
        storage.saveDrawingTemplate(toolName, templateName, content)
    }

    private suspend fun syncTemplates(
        toolName: String,
        templates: List<DrawingTemplateResponse>,
    ) {
        val localTemplates = storage.templateStore.getTemplates(toolName)
        val serverTemplates = templates.associateBy { it.name }
        // Local entries are rewritten only when the name sets differ. Names kept on both sides
        // keep their local entry, preserving the id and timestamp. For example, local {a, b} and
        // server {b, c} become {b from local, c from server}.
        if (localTemplates.size != serverTemplates.size || localTemplates.keys != serverTemplates.keys) {
            val updatedTemplates =
                serverTemplates.mapValues { (templateName, serverTemplate) ->
                    localTemplates[templateName] ?: serverTemplate
                }
            storage.templateStore.setTemplates(toolName, updatedTemplates)
        }
    }

    private suspend fun updateTemplates(
        toolName: String,
        block: MutableMap<String, DrawingTemplateResponse>.() -> Unit,
    ) {
        // The whole map is copied, changed by the block and written back in one setTemplates call.
        val templates = storage.templateStore.getTemplates(toolName).toMutableMap()
        templates.block()
        storage.templateStore.setTemplates(toolName, templates)
    }

    // Creates the template on the server when it isn't stored locally, otherwise updates it under its revision.
    private suspend fun upsertTemplate(
        toolName: String,
        templateName: String,
        content: String,
    ): ChartObjectResponse {
        // Existence is judged from local metadata, and creation sends a null revision.
        val isTemplateExists = hasTemplate(toolName, templateName)
        return if (!isTemplateExists) {
            val saveSettingsRequest =
                DrawingTemplateRequestBody(null, content, templateName, toolName)
            chartSettingsApi.createDrawingTemplate(saveSettingsRequest)
        } else {
            val revision = getTemplateRevision(toolName, templateName)
            val saveSettingsRequest =
                DrawingTemplateRequestBody(revision, content, templateName, toolName)
            chartSettingsApi.updateDrawingTemplate(saveSettingsRequest)
        }
    }
}
