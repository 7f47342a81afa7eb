/*
 * Builds the storage section of InitConfig as JSON. setExperiments nests an ExperimentsConfig
 * under "experiments", and setSentryHeaders nests the trace headers under "sentry".
 */
package com.miralio.comons.mfp.api.models

/**
 * @property json параметры хранилища.
 */
data class StorageConfig(private val json: JsonObject): JsonRepresentable {
    class Builder {
        private val jsonBuilder = JsonObject.Builder()

        fun setExperiments(value: ExperimentsConfig) = apply {
            jsonBuilder.put("experiments", value.toJson())
        }

        /**
         * Добавляет заголовки Sentry ([trace] и [baggage]) в параметры хранилища.
         */
        fun setSentryHeaders(trace: String, baggage: String?) = apply {
            // Produces {"sentry":{"headers":{"sentry-trace":trace,"baggage":baggage}}}. A null
            // baggage goes to put(key, Any?), and org.json removes a key put with null, so
            // "baggage" is then absent.
            jsonBuilder.put(
                key = "sentry",
                value = JsonObject.Builder()
                    .put(
                        key = "headers",
                        value = JsonObject.Builder()
                            .put("sentry-trace", trace)
                            .put("baggage", baggage)
                            .build()
                    )
                    .build()
            )
        }

        /**
         * Builds a fresh ExperimentsConfig and delegates, so a second call to either overload
         * replaces the whole "experiments" entry.
         */
        fun setExperiments(builder: ExperimentsConfig.Builder.() -> Unit) = setExperiments(
            ExperimentsConfig.Builder().apply(builder).build()
        )

        /**
         * build copies the JSON, so later builder calls do not change this config.
         */
        fun build() = StorageConfig(json = this.jsonBuilder.build())
    }


    override fun toJson() = this.json

    companion object {
        inline operator fun invoke(builder: Builder.() -> Unit) = Builder().apply(builder).build()
    }
}
