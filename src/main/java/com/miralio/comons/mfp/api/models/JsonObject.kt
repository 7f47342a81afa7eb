package com.miralio.comons.mfp.api.models

import org.json.JSONObject

/**
 * Обеспечивает согласованный способ создания и изменения полезной нагрузки.
 */
class JsonObject private constructor(private val jsonObject: JSONObject) {

    /**
     * Строитель для [JsonObject]
     *
     * @param json начальное содержимое в виде строки JSON; пустая строка дает пустой объект
     */
    class Builder(json: String = "") {

        /**
         * Whitespace-only input also yields an empty object, and malformed JSON throws
         * JSONException here.
         */
        private val jsonObject: JSONObject = if (json.isBlank()) JSONObject() else JSONObject(json)

        /**
         * Конструктор для [JsonObject], копирующий содержимое [jsonObject]
         *
         * @param jsonObject [JSONObject]
         */
        constructor(jsonObject: JSONObject) : this(jsonObject.toString())

        /**
         * Добавить [value] для [key]
         */
        fun put(key: String, value: Any?) = apply { jsonObject.put(key, value) }

        /**
         * Добавить [value] для [key]
         */
        fun put(key: String, value: Boolean) = apply { jsonObject.put(key, value) }

        /**
         * Добавить [value] для [key]
         */
        fun put(key: String, value: JsonObject) = apply { jsonObject.put(key, value.jsonObject) }

        /**
         * @return собранный объект [JsonObject]
         */
        fun build() = JsonObject(JSONObject(jsonObject.toString()))
    }

    override fun toString(): String = jsonObject.toString()

    /**
     * @return Возвращает [Builder], используемый для создания [JsonObject]
     */
    fun toBuilder(): Builder {
        // Building from the serialized text gives an independent copy, so edits on the returned
        // builder never change this object.
        return Builder(this.toString())
    }

    /**
     * Equality compares the serialized text, and hashCode hashes the same text, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is JsonObject) {
            return false
        }
        return jsonObject.toString() == other.jsonObject.toString()
    }

    override fun hashCode(): Int {
        return jsonObject.toString().hashCode()
    }
}
