/*
 * Wraps a JSON object that maps experiment names to JsonObject values, filled through Builder or
 * the invoke DSL; StorageConfig.Builder stores it under the "experiments" key.
 */
package com.miralio.comons.mfp.api.models

class ExperimentsConfig private constructor(private val json: JsonObject) : JsonRepresentable {
    class Builder {
        private val jsonBuilder = JsonObject.Builder()

        /**
         * A repeated name replaces the earlier value, because JSONObject.put overwrites existing
         * keys.
         */
        fun putExperiment(name: String, value: JsonObject) = apply { jsonBuilder.put(name, value) }
        fun build() = ExperimentsConfig(json = jsonBuilder.build())
    }

    override fun toJson() = this.json

    companion object {
        inline operator fun invoke(builder: Builder.() -> Unit): ExperimentsConfig {
            return Builder().apply(builder).build()
        }
    }
}
