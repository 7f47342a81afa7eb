/*
 * Gson model of the config JSON, mapping each parameter name to its ConfigParameter.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class ConfigJson(
    @SerializedName("parameters") val parameters: Map<String, ConfigParameter>,
)
