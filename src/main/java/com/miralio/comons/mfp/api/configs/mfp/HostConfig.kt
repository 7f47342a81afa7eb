/*
 * Builds a host description as JSON. Every HostConfig starts with fixed hostId and device keys,
 * and Builder adds the language only when asked. Instances are immutable, serialise via toJson and
 * compare by JSON content through JsonObject.
 */
package com.miralio.comons.mfp.api.configs.mfp

class HostConfig private constructor(
    private val json: JsonObject,
) : MicroFrontendPlatformConfig {

    override fun toJson(): String {
        return json.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return json == (other as HostConfig).json
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }

    class Builder {
        private val jsonBuilder = JsonObject.Builder()
            .put("hostId", "forexMobile")
            .put("device", "android")

        fun addLanguage(language: String): Builder {
            // A second call overwrites the earlier language.
            jsonBuilder.put("language", language)
            return this
        }

        fun build(): HostConfig {
            return HostConfig(jsonBuilder.build())
        }
    }
}
