/*
 * Read-only wrapper around a JSONObject whose equality and hash both come from its serialized
 * text, so the two always agree.
 */
package app.config

import org.json.JSONObject

class JsonObject(internal val json: JSONObject) {

    fun getJsonObject(key: String): JsonObject {
        return JsonObject(json.getJSONObject(key))
    }

    fun getString(key: String): String {
        return json.getString(key)
    }

    fun optString(key: String): String? {
        // Returns null only when the key is absent; a present key still goes through getString.
        return if (json.has(key)) json.getString(key) else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as JsonObject

        return json.toString() == other.json.toString()
    }

    override fun hashCode() = json.toString().hashCode()

    override fun toString() = json.toString()
}
