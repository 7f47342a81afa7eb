/*
 * Holds decoded localization entries by string key. This class and LocalizedValue are both built
 * by the deserializers named in their JsonAdapter annotations rather than by field reflection, and
 * each compares and hashes by content.
 */
package app.exd

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(LocalizationResourcesDeserializer::class)
class LocalizationResources(
    val values: Map<String, LocalizedValue>,
) {

    @JsonAdapter(LocalizedValueDeserializer::class)
    class LocalizedValue(
        val defaultValue: String,
        val values: Map<String, String>,
    ) {
        /**
         * Used by LocalizedValueDeserializer for bare strings and null input, leaving the per-key
         * map empty.
         */
        constructor(defaultValue: String) : this(defaultValue, emptyMap())

        override fun toString(): String =
            "Value(defaultValue=$defaultValue, values=$values)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalizedValue) return false
            if (defaultValue != other.defaultValue) return false
            if (values != other.values) return false
            return true
        }

        override fun hashCode(): Int {
            var result = defaultValue.hashCode()
            result = 31 * result + values.hashCode()
            return result
        }
    }

    override fun toString(): String =
        "ExdLocalizationResources(values=$values)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizationResources) return false
        if (values != other.values) return false
        return true
    }

    override fun hashCode(): Int =
        values.hashCode()
}
