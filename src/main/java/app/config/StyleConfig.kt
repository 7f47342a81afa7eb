/*
 * Holds a single JsonObject as a data class, so equality and copy go through that object.
 */
package app.config

data class StyleConfig(
    val json: JsonObject
)
