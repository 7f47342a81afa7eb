/*
 * Keeps a name-keyed cache of chart templates in step with a remote template API, and keeps each
 * template's content in local storage. The map stored under "chart_templates" is the shared state.
 * Reads fetch it from storage.cache. Writes replace the whole map through updateTemplates or
 * syncTemplates. Save and remove call the API first and touch the cache only afterwards, so a
 * thrown API error leaves the cache unchanged. The load, export, save and remove entry points wrap
 * failures in Result through runCatching.
 */
package app.chart.settings

import app.model.chart.ChartObjectResponse
import app.model.chart.ChartTemplateRequestBody
import app.model.chart.ChartTemplateResponse
import app.model.chart.ContentModel
import chart.templates.TradingViewTemplateApi
import chart.templates2.ChartTemplateStore
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import mapper.DataMapper

class ChartTemplateRepository(
    val chartSettingsApi: TradingViewTemplateApi,
    val storage: ChartTemplateStore,
    val dataMapper: DataMapper
) {
    val json = Json { ignoreUnknownKeys = true }

    suspend fun hasTemplate(name: String): Boolean {
        val templates: Map<String, ChartTemplateResponse> = storage.cache.get("chart_templates")
        return templates.containsKey(name)
    }

    /**
     * Fetches the full server list on every call to find one name.
     */
    suspend fun getTemplateVersion(name: String): Long {
        val server = chartSettingsApi.getChartTemplates().find { it.name == name }

        // A name the server does not list yields 0.
        return server?.timestamp ?: 0
    }

    suspend fun loadCachedContent(name: String): Result<String?> = runCatching {
        val currentCache = storage.cache.get("chart_templates")[name]
        val serverVersion: Long = getTemplateVersion(name)
        val cachedString = storage.preferences.getString("chart_templates_content")
        val serializer = MapSerializer(String.serializer(), String.serializer()).nullable
        // Stored content is a JSON object of name to content. If the preference is absent, the map
        // is null and loading falls through to resolveContent.
        val contentMap = cachedString?.let { storage.json.decodeFromString(serializer, it) }
        val cachedContent = contentMap?.get(name)

        // Cached content is used only while it is not older than the server version
        if (currentCache != null && serverVersion <= currentCache.timestamp && cachedContent != null) {
            cachedContent
        } else {
            // Reached when the name is uncached, its content is missing or the server is newer.
            // For example, a cached timestamp of 5 against a server timestamp of 7 triggers a
            // fetch.
            resolveContent(name)
        }
    }

    suspend fun exportTemplatesJson(): Result<String> = runCatching {
        val templates = chartSettingsApi.getChartTemplates()
        syncTemplates(templates)

        // Only names are encoded, so templates A and B give ["A","B"].
        return@runCatching encodeNames(templates)
    }

    suspend fun saveTemplate(name: String, content: String): Result<Unit> = runCatching {
        val response = upsertTemplate(name, content)

        updateTemplates { it[name] = dataMapper.mapToTemplate(response) }
        storage.saveChartTemplate(name, content)
    }

    suspend fun removeTemplate(name: String): Result<Unit> = runCatching {
        // Throws NoSuchElementException for an uncached name, so removal fails before any API
        // call.
        val id = getTemplateIndex(name)

        chartSettingsApi.deleteChartTemplate(id)
        updateTemplates { it.remove(name) }
        storage.removeChartTemplate(name)
    }

    suspend fun findTemplate(name: String): ChartTemplateResponse? {
        // An uncached name becomes null; other failures are thrown to the caller.
        return runCatching {
            chartSettingsApi.getChartTemplate(getTemplateIndex(name))
        }.getOrElse { if (it is NoSuchElementException) null else throw it }
    }

    suspend fun getTemplateIndex(name: String): Int {
        val templates = storage.cache.get("chart_templates")

        // getValue throws NoSuchElementException for a missing name, and findTemplate turns that
        // into null.
        return templates.getValue(name).id
    }

    suspend fun upsertTemplate(name: String, content: String): ChartObjectResponse {
        // Create or update is chosen by the local cache alone, not by asking the server.
        return if (!hasTemplate(name)) {
            chartSettingsApi.createChartTemplate(
                body = ChartTemplateRequestBody(content = ContentModel(content), name = name)
            )
        } else {
            val id = getTemplateIndex(name)
            chartSettingsApi.updateChartTemplate(
                body = ChartTemplateRequestBody(id = id, content = ContentModel(content), name = name)
            )
        }
    }

    fun encodeNames(templates: List<ChartTemplateResponse>): String {
        val list = templates.map { it.name }
        val serializer = ListSerializer(String.serializer())

        return json.encodeToString(serializer, list)
    }

    suspend fun resolveContent(name: String): String? {
        val resolvedTemplate = findTemplate(name) ?: return null
        updateTemplates { it[name] = resolvedTemplate }
        // Throws IllegalArgumentException when the server returns no content, after the cache
        // entry has already been replaced.
        val resolvedContent = requireNotNull(resolvedTemplate.content?.content)

        storage.saveChartTemplate(name, resolvedContent)

        return resolvedContent
    }

    suspend fun updateTemplates(updater: (MutableMap<String, ChartTemplateResponse>) -> Unit) {
        // Works on a copy, so the updater's changes take effect only when the whole map is put
        // back.
        val templates = storage.cache.get("chart_templates").toMutableMap()
        updater(templates)
        storage.cache.put("chart_templates", templates)
    }

    suspend fun syncTemplates(templates: List<ChartTemplateResponse>) {
        val localTemplates = storage.cache.get("chart_templates")
        val updatedTemplates = templates.associateBy { it.name }
        val isSameTemplates =
            (localTemplates.count() == updatedTemplates.count()) && (localTemplates.keys == updatedTemplates.keys)

        // Skips the write when the name sets match, so newer server data for existing names is not
        // stored. With local {A,B} and server {A,C}, the cache becomes local A and server C, and B
        // is dropped.
        if (isSameTemplates) {
            return
        }

        // Locally cached entries win over the server's for names that are still present
        storage.cache.put(
            "chart_templates",
            updatedTemplates.mapValues { (name, incoming) -> localTemplates[name] ?: incoming }
        )
    }
}
