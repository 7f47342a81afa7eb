/*
 * Keeps chart templates and per-tool drawing templates in a PreferenceStore, each stored as a JSON
 * object that maps template name to template string. Every operation reads the whole map for its
 * key, decodes it, changes one entry, re-encodes it and writes the full text back. The constructor
 * variant chooses which remove/save pair is wrapped in templateActions. Variant 1 uses the
 * per-tool drawing maps, and any other value uses the single chart map. Malformed stored JSON
 * makes decodeFromString throw, and that exception reaches the caller.
 */
package chart.templates2

import app.storage2.PreferenceStore
import app.storage2.SuspendingMemoCache
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class ChartTemplateStore(
    private val storage: PreferenceStore,
    variant: Int
) {
    private val cache: Json
    val templateActions: SuspendingMemoCache

    // The variant selects the serializer setup and which template operations are exposed
    init {
        // Both branches build the same Json configuration. Only the wrapped functions and their
        // arities differ: drawing templates take a tool argument and chart templates do not.
        when (variant) {
            1 -> {
                cache = Json { ignoreUnknownKeys = true }
                templateActions = SuspendingMemoCache(
                    { tool: String, name: String -> removeDrawingTemplate(tool, name) },
                    { tool: String, name: String, chartTemplate: String ->
                        saveDrawingTemplate(tool, name, chartTemplate)
                    }
                )
            }

            else -> {
                cache = Json { ignoreUnknownKeys = true }
                templateActions = SuspendingMemoCache(
                    { name: String -> removeChartTemplate(name) },
                    { name: String, chartTemplate: String -> saveChartTemplate(name, chartTemplate) }
                )
            }
        }
    }

    fun removeDrawingTemplate(tool: String, name: String) {
        val stringType = MapSerializer(String.serializer(), String.serializer())
        val key = TEMPLATE_CONTENT_BY_DRAWING_TOOL_KEY + tool
        val content = storage.readString(key)
        // A missing key starts from an empty map, so removing from nothing still writes "{}". This
        // decoder is not nullable, so a stored literal null throws here.
        val list = (content?.let {
            cache.decodeFromString(
                stringType,
                it
            )
        })?.toMutableMap() ?: LinkedHashMap()
        // Removing a name that is absent leaves the map unchanged, but the map is still written
        // back.
        list.remove(name)
        val text = cache.encodeToString(stringType, list)
        storage.writeString(key, text)
    }

    fun removeChartTemplate(name: String) {
        val mapType = MapSerializer(String.serializer(), String.serializer())
        val key = TEMPLATE_CONTENT_KEY
        val content = storage.readString(key)
        // This decoder uses the nullable serializer, so a stored literal null decodes to null and
        // falls back to an empty map.
        val value = (content?.let {
            cache.decodeFromString(
                mapType.nullable,
                it
            )
        })?.toMutableMap() ?: LinkedHashMap()
        value.remove(name)

        val templateStrValue = cache.encodeToString(mapType, value)

        storage.writeString(key, templateStrValue)
    }

    fun saveChartTemplate(name: String, chartTemplate: String) {
        val mapType = MapSerializer(String.serializer(), String.serializer())
        val key = TEMPLATE_CONTENT_KEY
        val content = storage.readString(key)
        val templates = (content?.let {
            cache.decodeFromString(
                mapType.nullable,
                it
            )
        })?.toMutableMap() ?: LinkedHashMap()

        // An existing name is overwritten in place and keeps its position, because toMutableMap
        // returns a LinkedHashMap. A new name is appended at the end of the encoded object.
        templates[name] = chartTemplate

        val newContent = cache.encodeToString(mapType, templates)

        storage.writeString(key, newContent)
    }

    fun saveDrawingTemplate(
        tool: String,
        name: String,
        chartTemplate: String
    ) {
        val stringType = MapSerializer(String.serializer(), String.serializer())
        // Each tool gets its own key. For example, tool "line" reads and writes
        // "drawing_template_content_for_tool_line".
        val key = TEMPLATE_CONTENT_BY_DRAWING_TOOL_KEY + tool
        val content = storage.readString(key)
        val list = (content?.let {
            cache.decodeFromString(
                stringType,
                it
            )
        })?.toMutableMap() ?: LinkedHashMap()
        list[name] = chartTemplate
        val value = cache.encodeToString(stringType, list)
        storage.writeString(key, value)
    }

    /**
     * The drawing key is a prefix completed by the tool name, while chart templates share one
     * fixed key.
     */
    private companion object {
        const val TEMPLATE_CONTENT_BY_DRAWING_TOOL_KEY = "drawing_template_content_for_tool_"
        const val TEMPLATE_CONTENT_KEY = "chart_templates_content"
    }


}
