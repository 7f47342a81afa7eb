/*
 * Parses a config JSON with Gson and flattens it into parameter names mapped to string values,
 * using a conditional value when a condition name is given.
 */
package com.miralio.android.pa.utils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

object FirebaseUtils {

    fun getDefaultValues(json: String, condition: String? = null): Map<String, String> {
        val gson = Gson()
        val settings = gson.fromJson(json, ConfigJson::class.java)

        return settings.parameters.mapValues { (_, parameter) ->
            if (condition != null) {
                val targetCondition = parameter.conditionalValues?.let {
                    // The condition is tried as given, then with its first letter upper-cased, so
                    // "beta" also matches a "Beta" entry.
                    it[condition] ?: it[condition.capitalize()]
                }
                // Falls back to the default when there are no conditional values or none for this
                // condition.
                targetCondition?.value ?: parameter.defaultValue.value
            } else {
                parameter.defaultValue.value
            }
        }
    }

    data class ConfigJson(
        @SerializedName("parameters")
        val parameters: Map<String, ConfigParameter>
    )

    data class ConfigParameter(
        @SerializedName("defaultValue")
        val defaultValue: Value,
        @SerializedName("conditionalValues")
        val conditionalValues: Map<String, Value>?
    )

    data class Value(
        @SerializedName("value")
        val value: String
    )
}
