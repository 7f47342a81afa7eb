/*
 * Holds a widget's startup settings, with default style padding of 16px.
 */
package app.config

data class InitConfig(
    val widget: Widget,
    val style: StyleConfig? =
        JsonBuilder()
            .also { it.putValue("16px", "padding") }
            .toJsonObject()
            .let(::StyleConfig),
    val storage: StorageConfig? = null,
    val additionalParams: Map<UiConfigKey, Any>? = null
)
