/*
 * Keeps a local map of study templates (name to response) under "study_templates" in storage.third
 * in step with the remote template API, and stores each template's content through
 * storage.putStudyTemplate. Saving builds a server type with normalizeKey and creates or updates
 * the server record depending on whether the name is in the local map. It then writes the mapped
 * entry with editTemplates. Searching fetches every template, keeps those whose server type
 * contains the key, merges them into the map and returns their names as a JSON array. Loading
 * content checks the server timestamp against the cached entry and refreshes from the server when
 * needed.
 */
package app.chart.settings

import app.di8.TypedDispatcher
import app.model.chart.ChartObjectResponse
import app.model.chart.StudyTemplateRequestBody
import app.model.chart.StudyTemplateResponse
import app.storage2.SuspendingMemoCache
import chart.mapping.DataMapper
import chart.templates.TradingViewTemplateApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class StudyTemplateRepository(
    private val chartSettingsApi: TradingViewTemplateApi,
    private val storage: TypedDispatcher,
    private val dataMapper: DataMapper
) {

    companion object {
        // The "exot" key is used as is; every other key gets the receiver appended after an underscore.
        fun String.normalizeKey(key: String): String =
            (if (key == "exot") key else "${key}_$this").lowercase()
    }

    private val json = Json { ignoreUnknownKeys = true }

    suspend fun createNewTemplate(name: String, content: String, prefix: String, key: String): Result<Unit> =
        runCatching {
            val templateKey = prefix.normalizeKey(key)
            // Both the create and update results are cast. Any other result type throws, and
            // runCatching turns that into a failure before the local map is touched.
            val template = saveTemplateRecord(name, content, templateKey) as ChartObjectResponse
            editTemplates { it[name] = dataMapper.toStudyTemplate(template, templateKey) }

            // Content is written only after the metadata entry is stored, so a failure in
            // editTemplates leaves the content unsaved.
            storage.putStudyTemplate(name, content)
        }

    /**
     * Create or update is chosen from the local map only. A name missing locally is sent with a
     * null id even if the server already has it.
     */
    suspend fun saveTemplateRecord(name: String, content: String, templateKey: String): Any? =
        if (!hasTemplate(name)) {
            chartSettingsApi.createIndicatorTemplate(
                StudyTemplateRequestBody(
                    id = null,
                    content = content,
                    name = name,
                    serverType = templateKey
                )
            )
        } else {
            val id = getTemplateVersion(name)
            chartSettingsApi.updateIndicatorTemplate(
                StudyTemplateRequestBody(
                    id = id,
                    content = content,
                    name = name,
                    serverType = templateKey
                )
            )
        }


    suspend fun searchTemplates(prefix: String, key: String): Result<String> = runCatching {
        val finalKey = prefix.normalizeKey(key)
        // The match is a substring test, so the key "fx_desk" also keeps templates whose server
        // type is "fx_desk2".
        chartSettingsApi.getIndicatorTemplates()
            .filterTo(ArrayList()) { it.serverType.contains(finalKey) }
            .apply {
                // The local map is updated before the names are encoded. The names keep the
                // server's order, for example ["A","B"].
                replaceTemplates(this)
            }.let { encodeTemplateNames(it) }
    }

    fun encodeTemplateNames(templates: List<StudyTemplateResponse>): String =
        json.encodeToString(templates.map { it.name })

    suspend fun hasTemplate(name: String): Boolean {
        return (storage.third.getOrLoad("study_templates") as Map<String, StudyTemplateResponse>)
            .keys.contains(name)
    }

    suspend fun getTemplateVersion(name: String): Int {
        return (storage.third.getOrLoad("study_templates") as Map<String, StudyTemplateResponse>)
            .getValue(name).id
    }

    suspend fun loadTemplateContent(name: String): Result<String> = runCatching {
        val cached =
            (storage.third.getOrLoad("study_templates") as Map<String, StudyTemplateResponse>).get(
                name
            )
        // This is a separate call that fetches the full server list. It gives 0 for a name the
        // server lacks, so a cached entry is never treated as older in that case.
        val size = getTemplateSize(name)
        val content =
            storage.first.readString("study_templates_content")
                ?.let { storage.json.decodeFromString<Map<String, String>>(it) }
                ?.get(name)

        // Reload from the server when nothing is cached or the server copy is newer.
        if (cached == null || size > cached.timestamp || content == null) {
            refreshContent(name)
        } else content
    }

    suspend fun deleteTemplate(name: String): Result<Unit> {
        return runCatching {
            // The id comes from the local map. For a name that isn't cached, getValue throws and
            // the server delete is never called.
            getTemplateVersion(name)
                .run { chartSettingsApi.deleteIndicatorTemplate(this) }
            editTemplates { it.remove(name) }
            storage.removeStudyTemplate(name)
        }
    }

    suspend fun editTemplates(
        action: (MutableMap<String, StudyTemplateResponse>) -> Unit
    ) {
        (storage.third as SuspendingMemoCache).run {
            val responses =
                getOrLoad("study_templates") as Map<String, StudyTemplateResponse>
            // Changes go to a copy and become visible only once store writes it back.
            val mutableMap = LinkedHashMap(responses)
            action.invoke(mutableMap)
            store("study_templates", mutableMap)
        }
    }


    suspend fun getTemplateSize(name: String): Long =
        chartSettingsApi.getIndicatorTemplates()
            .firstOrNull { it.name == name }
            ?.timestamp
            ?: 0L


    suspend fun refreshContent(name: String): String {
        val id = if (hasTemplate(name)) getTemplateVersion(name)
        else chartSettingsApi.getIndicatorTemplates().first { it.name == name }.id
        return chartSettingsApi.getIndicatorTemplate(id).run {
            editTemplates { it[name] = this }
            // The metadata entry is already stored when requireNotNull throws on null content.
            requireNotNull(content).also { storage.putStudyTemplate(name, it) }
        }
    }

    suspend fun replaceTemplates(templates: ArrayList<StudyTemplateResponse>) {
        (storage.third as SuspendingMemoCache).run {
            val existing =
                getOrLoad("study_templates") as Map<String, StudyTemplateResponse>
            val incoming = LinkedHashMap<String, StudyTemplateResponse>()
            templates.forEach { template ->
                incoming[template.name] = template
            }

            val same = existing.size == incoming.size && existing.keys == incoming.keys
            // An unchanged set of names returns early, so newer timestamps for existing names are
            // not taken in here.
            if (same) return

            // Keep already stored entries, add the new ones, drop the ones the server no longer has.
            val merged = LinkedHashMap<String, StudyTemplateResponse>()
            // Entries already cached win over server ones, and the order follows the server list.
            incoming.forEach { (name, template) ->
                merged[name] = existing[name] ?: template
            }
            store("study_templates", merged)
        }
    }
}
