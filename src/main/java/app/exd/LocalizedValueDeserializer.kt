package app.exd

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class LocalizedValueDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // Null and JsonNull give an empty default instead of failing, so one such entry leaves the rest
        // of the map intact.
        return when (json) {
            null, is JsonNull ->
                LocalizationResources.LocalizedValue("")
            is JsonPrimitive ->
                LocalizationResources.LocalizedValue(json.asString)
            is JsonObject -> {
                val type = StringMapTypeToken().type
                // The cast throws if decoding returns null. Example: an object holding only "en" →
                // "Hi" has no "default", so defaultValue becomes "Hi".
                val values = context.deserialize<Map<String, String>>(
                    json,
                    type
                )
                // Without a "default" entry, the first entry of the object is used
                LocalizationResources.LocalizedValue(
                    values["default"] ?: json.entrySet()
                        .firstOrNull()?.value?.asString.orEmpty(),
                    values
                )
            }
            else ->
                LocalizationResources.LocalizedValue("")
        }
    }
}
