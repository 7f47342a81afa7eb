/*
 * Holds container style settings as an immutable JsonObject, created through Builder and
 * serialised by toJson. Equality and hashing delegate to JsonObject, so configs with the same keys
 * and values are equal.
 */
package com.miralio.comons.mfp.api.configs.mfp

class ContainerStyleConfig private constructor(
    private val json: JsonObject,
) : MicroFrontendPlatformConfig {
    override fun toJson(): String {
        return json.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return json == (other as ContainerStyleConfig).json
    }

    override fun hashCode(): Int {
        return json.hashCode()
    }

    class Builder {
        private val jsonBuilder = JsonObject.Builder()

        fun addPadding(px: Int): Builder {
            // addPadding(16) stores "padding": "16px", and a repeated call replaces the earlier
            // value.
            jsonBuilder.put("padding", "${px}px")
            return this
        }

        fun build(): ContainerStyleConfig {
            return ContainerStyleConfig(jsonBuilder.build())
        }
    }

    companion object {
        /**
         * createEmpty hands out this one shared instance, which serialises as {}.
         */
        private val EMPTY = Builder().build()

        fun createEmpty(): ContainerStyleConfig {
            return EMPTY
        }
    }
}
