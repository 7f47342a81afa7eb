/*
 * Holds a single JsonObject; equality, hashing and copy all come from that one field.
 */
package app.config

data class Widget(val json: JsonObject)
