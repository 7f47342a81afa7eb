/*
 * Gson adapter that decodes the JSON as a String-to-LocalizedValue map, with each value going
 * through LocalizedValueDeserializer, and wraps it in LocalizationResources.
 */
package app.exd

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class LocalizationResourcesDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // Asking the context for the map type rather than LocalizationResources keeps it from
        // re-entering this adapter.
        val type = LocalizationValuesTypeToken().type
        // A null decoded map fails the !! below.
        val values = context.deserialize<Map<String, LocalizationResources.LocalizedValue>?>(
            json,
            type
        )
        return LocalizationResources(
            values!!
        )
    }
}
