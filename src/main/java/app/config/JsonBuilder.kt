/*
 * Collects key-value pairs into one mutable JSONObject, then wraps it as a JsonObject. A repeated
 * key keeps its last value, and toJsonObject shares the same JSONObject rather than copying it.
 */
package app.config

import org.json.JSONObject

class JsonBuilder {
    val json = JSONObject()

    fun putObject(value: JsonObject, key: String) {
        json.put(key, value.json)
    }

    fun putValue(value: Any?, key: String) {
        // JSONObject.wrap turns a null value into JSONObject.NULL, so the key is kept.
        json.put(key, JSONObject.wrap(value))
    }

    fun putAll(jsonObject: JsonObject) {
        jsonObject.json.keys().forEach { key ->
            val entry = jsonObject.json.get(key)
            json.put(key, entry)
        }
    }

    fun putObjectEntry(value: JsonObject, key: String) {
        json.put(key, value.json)
    }

    fun toJsonObject() = JsonObject(json)
}
