/*
 * Gson model wrapping a single config value string stored under the JSON key "value".
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("value") val value: String,
)
