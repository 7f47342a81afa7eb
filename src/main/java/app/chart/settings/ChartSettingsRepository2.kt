/*
 * Keeps chart layouts for a symbol in step between a remote layout API and local storage, and
 * turns them into JSON strings for callers. Each entry point first normalizes the symbol through
 * suffixStrategy. It then works with the server list, a per-symbol cached map of layouts, a stored
 * selected id and a per-symbol map of layout contents. Cached-map writes go through updateLayouts
 * or replaceEntries, content writes through saveLayoutContent and selection writes through
 * storeIntValue. Methods returning Result catch failures with runCatching, while the helpers let
 * exceptions reach them.
 */
package app.chart.settings

import app.core2.TradeDataHolder
import app.device.util.WrappedDelegate
import app.model.chart.ChartObjectResponse
import app.model.chart.LayoutRequestBody
import app.model.chart.LayoutResponse
import app.model.chart.LayoutUpdateRequestBody
import chart.templates.TradingViewTemplateApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import layout.FlowBatch
import mapper.DataMapper

class ChartSettingsRepository2(
  val chartSettingsApi: TradingViewTemplateApi,
  val storage: TradeDataHolder,
  val dataMapper: DataMapper,
  val suffixStrategy: WrappedDelegate,
) {

  /**
   * Decoding is lenient and skips unknown keys; it is used for encoding layout lists and for
   * comparing stored content.
   */
  val storageJson =
    Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }

  suspend fun encodeEntries(symbol: String): Result<String> = runCatching {
    val s = suffixStrategy.formatLogMessage(symbol)
    val list = filterEntriesByName(s)
    // The cached map is reconciled with the server list before encoding, so layouts deleted on the
    // server leave the cache.
    replaceEntries(s, list)
    storageJson.encodeToString(ListSerializer(LayoutResponse.serializer()), list)
  }

  suspend fun encodeEntry(symbol: String): Result<String?> = runCatching {
    val s = suffixStrategy.formatLogMessage(symbol)
    // The stored selected id picks which entry is encoded; null comes back only when neither the
    // cache nor the server has a layout for the symbol.
    val lastId = storage.tertiary.getOrLoad(s)
    findLayoutEntry(s, lastId)?.let { storageJson.encodeToString(LayoutResponse.serializer(), it) }
  }

  suspend fun resolveLayoutKey(layoutId: Int, symbol: String): Result<String?> = runCatching {
    val s = suffixStrategy.formatLogMessage(symbol)
    val layouts = storage.quaternary.getOrLoad(s)
    val remote = layouts[layoutId]
    val size = findLayoutSize(layoutId, s)
    // Cached content is reused only when the layout is in the cached map, its server timestamp is
    // not newer than the cached one, and content is stored. For example, server 5 and cached 7
    // reuse the stored string, while server 9 refetches through loadLayoutName. Either way the id
    // is then stored for the symbol.
    val local = storage.getLayoutValue(layoutId, s)
    (remote != null && size <= remote.timestamp &&
      local != null)
      .let { if (it) local else loadLayoutName(layoutId, s) }.also { storage.storeIntValue(layoutId, s) }
  }

  suspend fun isSameLayout(id: Int?, content: String, key: String): Boolean {
    if (id == null) {
      return true
    }
    // Returns true, which makes syncLayoutEntry push, when nothing is stored for the id, when the
    // two JSON trees differ, or when either string fails to parse. Object equality ignores key
    // order and whitespace.
    val val1 = storage.getLayoutValue(id, content) ?: return true
    return runCatching {
      val prev = storageJson.decodeFromString(JsonElement.serializer(), val1)
      val new = storageJson.decodeFromString(JsonElement.serializer(), key)
      prev != new
    }
      .getOrDefault(true)
  }

  suspend fun removeLayout(id: Int, symbol: String): Result<Unit> = runCatching {
    val s = suffixStrategy.formatLogMessage(symbol)
    // The server delete runs first, so if it throws, the cache, stored content and selection stay
    // as they were.
    chartSettingsApi.deleteChartLayout(id)
    updateLayouts(s) { it.remove(id) }
    storage.removeLayoutEntry(id, s)
    syncSuffixByIndex(id, s)
  }

  suspend fun syncLayoutEntry(value: FlowBatch): Result<Int> = runCatching {
    val s = suffixStrategy.formatLogMessage(value.symbol)
    val val1 = value.copy(symbol = s)
    // Pushes to the server only when there is no id yet or the stored content differs.
    val id =
      if (isSameLayout(val1.id, val1.symbol, val1.content)) {
        // A null id creates a layout and any other id updates one. The server reply supplies the
        // id and timestamp written into the cache and the content map.
        val value4 = pushLayout(val1)
        val value5 = LayoutResponse(value4.id, val1.name, val1.resolution, val1.symbol, value4.timestamp, val1.content)
        updateLayouts(val1.symbol) { it[value4.id] = value5 }
        saveLayoutContent(value4.id, val1.symbol, val1.content)
        value4.id
      } else val1.id!!
    // Makes this id the selection only when the current selection is missing or no longer cached.
    ensureLayoutSaved(id, val1.symbol)
    id
  }

  suspend fun loadLayoutName(layoutId: Int, symbol: String): String {
    val value = chartSettingsApi.getChartLayout(layoutId)
    updateLayouts(symbol) { it[value.id] = value }
    val value2 = value.content
    // Throws IllegalArgumentException when the server returns a layout without content, after the
    // cached map was already updated.
    val val2 = requireNotNull(value2)
    val id = value.id
    saveLayoutContent(id, symbol, val2)
    return val2
  }

  suspend fun findLayoutEntry(symbol: String, lastId: Int?): LayoutResponse? {
    val layouts = storage.quaternary.getOrLoad(symbol)
    // A cache hit returns the entry with content removed by withoutContent. Otherwise the server
    // list is searched for lastId, falling back to its first entry, or null when it is empty.
    if (lastId != null && lastId in layouts) {
      val value3 = layouts.getValue(lastId)
      return LayoutResponse.withoutContent(value3)
    }
    val list = filterEntriesByName(symbol)
    return list.find { it.symbol.equals(symbol, ignoreCase = true) && lastId != null && it.id == lastId }
      ?: list.firstOrNull()
  }

  /**
   * Returns the server timestamp of the layout, or 0 when the server list lacks it.
   */
  suspend fun findLayoutSize(layoutId: Int, symbol: String): Long =
    filterEntriesByName(symbol).let { v ->
      v.find { it.id == layoutId }?.timestamp ?: 0L
    }

  suspend fun updateLayouts(symbol: String, block: (MutableMap<Int, LayoutResponse>) -> Unit) {
    // The block edits a copy, and the whole map is then stored back for the symbol.
    val val1 = storage.quaternary.getOrLoad(symbol).toMutableMap()
    block(val1)
    storage.quaternary.store(symbol, val1)
  }

  suspend fun pushLayout(value: FlowBatch): ChartObjectResponse {
    val id = value.id
    return if (id == null) {
      val value2 = LayoutRequestBody(value.content, value.name, value.resolution, value.symbol)
      chartSettingsApi.createChartLayout(value2)
    } else {
      val value3 = LayoutUpdateRequestBody(id, value.content, value.name, value.resolution, value.symbol)
      chartSettingsApi.updateChartLayout(value3)
    }
  }

  fun saveLayoutContent(id: Int, symbol: String, content: String) {
    // content must be a JSON object or decoding throws. An "id" field is added only when absent,
    // so an existing id is kept even if it differs from the argument.
    val jsonObj = storageJson.decodeFromString(JsonObject.serializer(), content)
    val updatedContent =
      if (jsonObj.containsKey("id")) {
        content
      } else {
        val updatedJson =
          jsonObj.toMutableMap().apply { put("id", JsonPrimitive(id)) }
        JsonObject(updatedJson).toString()
      }
    // All contents for a symbol share one stored string holding an Int-to-String map, which is
    // read, changed and rewritten whole. A missing or null entry starts an empty map.
    val key = "layouts_content_$symbol"
    val json = storage.secondary as Json
    val value2 = storage.primary
    val raw = value2.readString(key)
    val map =
      raw?.let {
        json.decodeFromString(MapSerializer(Int.serializer(), String.serializer()).nullable, it)
          ?.toMutableMap()
      } ?: mutableMapOf()
    map[id] = updatedContent
    value2.writeString(key, json.encodeToString(MapSerializer(Int.serializer(), String.serializer()), map))
  }

  suspend fun filterEntriesByName(s: String): List<LayoutResponse> =
    chartSettingsApi.getChartLayouts().filter { it.symbol.equals(s, ignoreCase = true) }

  suspend fun replaceEntries(s: String, list: List<LayoutResponse>) {
    val val1 = storage.quaternary.getOrLoad(s)
    val val3 = list.associateBy(LayoutResponse::id)
    // Writes only when the key sets differ. Ids still on the server keep their cached entry, new
    // ids take the server entry, and the rest are dropped; for example, cache {1,2} and server
    // {2,3} store {2 cached, 3 server}. Equal key sets cause no write even if the contents
    // changed.
    if (val1.size != val3.size || !val1.keys.containsAll(val3.keys))
      storage.quaternary.store(s, val3.mapValues { (_, v) -> val1[v.id] ?: v })
  }

  /** Stores [id] as the selected layout when no valid selection exists for [symbol]. */
  suspend fun ensureLayoutSaved(
    id: Int,
    symbol: String,
  ) {
    val lastId = storage.tertiary.getOrLoad(symbol)
    val layouts = storage.quaternary.getOrLoad(symbol)
    if (lastId == null || lastId !in layouts) {
      storage.storeIntValue(id, symbol)
    }
  }

  suspend fun syncSuffixByIndex(id: Int, s: String) {
    // Acts only when the selected id is the removed one. It then selects the first remaining
    // cached layout, or Int.MIN_VALUE when none remain.
    storage.takeIf { _ -> storage.tertiary.getOrLoad(s) == id } ?.storeIntValue(
      storage.quaternary.getOrLoad(s).values
          .firstOrNull()?.id ?: Int.MIN_VALUE,
      s,
    )
  }
}
