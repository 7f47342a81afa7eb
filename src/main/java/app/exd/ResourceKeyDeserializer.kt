package app.exd

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

class ResourceKeyDeserializer : JsonDeserializer<IconKey?> {
    /**
     * Yields null for any input that is not a JsonPrimitive, including a null json.
     */
    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext): IconKey? =
        (json as? JsonPrimitive)?.asString?.let(::IconKey)
}
