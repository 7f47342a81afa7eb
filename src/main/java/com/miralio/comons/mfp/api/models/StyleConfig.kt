/*
 * Holds style options as JSON for InitConfig.style. Only padding can be set, through Builder or
 * the invoke DSL.
 */
package com.miralio.comons.mfp.api.models

/**
 * @property json параметры стиля, например отступы.
 */
data class StyleConfig internal constructor(
    private val json: JsonObject
) : JsonRepresentable {

    class Builder {
        private val jsonBuilder = JsonObject.Builder()

        /**
         * The dp count is stored as a string with a px suffix, with no conversion: 16 becomes
         * "16px".
         */
        fun setPadding(dp: Int) = apply { jsonBuilder.put("padding", "${dp}px") }

        fun build() = StyleConfig(
            json = this.jsonBuilder.build()
        )
    }

    override fun toJson(): JsonObject = json

    companion object {
        inline operator fun invoke(builder: Builder.() -> Unit) = Builder().apply(builder).build()
    }
}
