/*
 * Builds widget display configs from a caller's JsonObject plus one extra key. The input is copied
 * via toBuilder, so it stays unchanged. Equality and hashing follow the JSON content.
 */
package com.miralio.comons.mfp.api.configs.mfp

class ShowWidgetConfig private constructor(
    private val json: JsonObject,
) : MicroFrontendPlatformConfig {

    companion object {
        /**
         * Adds the given url under "url", and any "url" key already in the input is replaced.
         */
        fun createFrame(jsonObject: JsonObject, url: String): ShowWidgetConfig {
            return ShowWidgetConfig(
                jsonObject.toBuilder()
                    .put("url", url)
                    .build()
            )
        }

        /**
         * Sets "id" to the fixed "myaccount", overwriting any id already in the input.
         */
        fun createWidget(jsonObject: JsonObject): ShowWidgetConfig {
            return ShowWidgetConfig(
                jsonObject.toBuilder()
                    .put("id", "myaccount")
                    .build()
            )
        }
    }

    override fun toJson() = json.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return json == (other as ShowWidgetConfig).json
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }
}
