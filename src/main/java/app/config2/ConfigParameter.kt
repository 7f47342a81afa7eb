/*
 * Gson model of one config parameter: a required default Value plus optional, nullable conditional
 * values keyed by name.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class ConfigParameter(
    @SerializedName("defaultValue") val defaultValue: Value,
    @SerializedName("conditionalValues") val conditionalValues: Map<String, Value>?,
)
