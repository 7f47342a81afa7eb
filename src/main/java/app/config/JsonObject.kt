package app.config

import a42.c_2

class JsonObject(internal val json: c_2) {

    fun getJsonObject(key: String): JsonObject {
        return JsonObject(json.h(key))
    }

    fun getString(key: String): String {
        return json.j(key)
    }

    /**
     * This gives null only when the key is missing; getString has no such check.
     */
    fun optString(key: String): String? {
        return if (json.a.containsKey(key)) json.j(key) else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as JsonObject

        // Equality compares the serialized text.
        return json.toString() == other.json.toString()
    }

    override fun hashCode() = json.hashCode()

    override fun toString() = json.toString()
}
