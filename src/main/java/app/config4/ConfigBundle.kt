/*
 * Holds a tab name, nullable ticket list, optional symbol and navigation flag.
 */
package app.config4

data class ConfigBundle(
    val tab: String,
    val tickets: List<Int?>?,
    val symbol: String?,
    val navigation: Boolean
)
