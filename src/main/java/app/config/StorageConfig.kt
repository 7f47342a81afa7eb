/*
 * Storage settings carried as a raw JsonObject.
 */
package app.config

data class StorageConfig(val json: JsonObject)
