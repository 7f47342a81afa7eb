package com.miralio.comons.mfp.api.models

/**
 * @property json параметры виджета - идентификатор или url виджета и его опции.
 */
data class WidgetConfig(
    private val json: JsonObject
) : JsonRepresentable {

    override fun toJson(): JsonObject = json

    /**
     * "id" or "url" is written before the builder runs, so a put with that key inside the builder
     * replaces it. The result is {"url": url} plus the options.
     */
    companion object {
        /**
         * @param id идентификатор виджета [WidgetId]
         * @param builder для дополнительных опций
         */
        inline operator fun invoke(
            id: WidgetId,
            builder: JsonObject.Builder.() -> Unit
        ) = WidgetConfig(
            json = JsonObject
                .Builder()
                .put("id", id.rawId)
                .apply(builder)
                .build()
        )

        /**
         * @param url url виджета
         * @param builder для дополнительных опций
         */
        inline operator fun invoke(
            url: String,
            builder: JsonObject.Builder.() -> Unit
        ) = WidgetConfig(
            json = JsonObject
                .Builder()
                .put("url", url)
                .apply(builder)
                .build()
        )
    }
}
