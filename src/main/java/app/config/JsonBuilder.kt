package app.config

import a42.c_2

/**
 * Every put takes the value before the key.
 */
class JsonBuilder {
    val json = c_2()

    fun putObject(value: JsonObject, key: String) {
        json.x(value.json, key)
    }

    fun putValue(value: Any?, key: String) {
        json.x(c_2.H(null, value), key)
    }

    fun putAll(jsonObject: JsonObject) {
        jsonObject.json.m().forEach { key ->
            val entry = jsonObject.json.a(key as String)
            json.x(entry, key)
        }
    }

    fun putObjectEntry(value: JsonObject, key: String) {
        json.x(value.json, key)
    }

    /**
     * This shares json with the result, so later puts show in it.
     */
    fun toJsonObject() = JsonObject(json)
}
