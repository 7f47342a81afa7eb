package com.miralio.comons.mfp.api.models

/**
 * Интерфейс для моделей, которые можно представить в виде [JsonObject]
 */
interface JsonRepresentable {
    /**
     * Returns the model's content as a JsonObject for the configuration payload.
     */
    fun toJson(): JsonObject
}
