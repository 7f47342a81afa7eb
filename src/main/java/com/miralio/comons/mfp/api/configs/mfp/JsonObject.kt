/*
 * Immutable wrapper over org.json's JSONObject with a mutable Builder. Builder copies its input by
 * reparsing the string form, and build copies again, so later puts never change built objects.
 * toBuilder starts a fresh builder from the current content.
 */
package com.miralio.comons.mfp.api.configs.mfp

import org.json.JSONArray
import org.json.JSONObject

class JsonObject private constructor(private val json: JSONObject) {

    fun toBuilder() = Builder(json.toString())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return canonical(json) == canonical((other as JsonObject).json)
    }

    override fun hashCode(): Int = canonical(json).hashCode()

    /**
     * JSONObject does not compare by content, so objects and arrays are turned recursively into
     * Kotlin maps and lists. Map equality ignores key order, so {"a":1,"b":2} equals
     * {"b":2,"a":1}.
     */
    private fun canonical(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { canonical(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { canonical(value.opt(it)) }
        else -> value
    }

    override fun toString(): String {
        return json.toString()
    }

    class Builder(parentJson: String = "") {
        /**
         * An empty string starts from {}; any other text must be valid JSON or JSONObject throws.
         */
        private val json = if (parentJson.isEmpty()) JSONObject() else JSONObject(parentJson)

        constructor(jsonObject: JSONObject) : this(jsonObject.toString())

        fun build(): JsonObject {
            return JsonObject(JSONObject(json.toString()))
        }

        fun put(key: String, value: String): Builder {
            json.put(key, value)
            return this
        }

        fun put(key: String, value: Boolean): Builder {
            json.put(key, value)
            return this
        }

        fun put(key: String, value: Any): Builder {
            json.put(key, value)
            return this
        }

        fun put(key: String, jsonObject: JsonObject): Builder {
            json.put(key, jsonObject.json)
            return this
        }
    }
}
