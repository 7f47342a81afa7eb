/*
 * Gson adapter for LocalizedText that accepts either a bare string or an object with a "key" and
 * optional "params" member. It decodes both parts through the context, using type tokens built
 * once in the companion object.
 */
package app.exd

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

class LocalizedTextDeserializer : JsonDeserializer<Any?> {

    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext): Any? {
        // A null element yields null rather than a LocalizedText.
        if (json == null) return null

        // A bare JsonPrimitive is taken as the key, with an empty params map.
        if (json is JsonPrimitive) {
            return LocalizedText(IconKey(json.asString), emptyMap())
        }

        // Arrays and any other non-object elements are rejected here.
        if (json !is JsonObject) {
            throw JsonParseException("unknown type")
        }

        val keyJson = json.get("key")
        // keyJson is null when the object has no "key" member, and it is passed on to the context
        // unchanged.
        val key: IconKey = context.deserialize(keyJson, keyType)

        // A JsonNull under "params" is treated like an absent one, leaving params null.
        val paramJson = json.get("params").let { if (it is JsonNull) null else it }
        val params: Map<String, LocalizedText.Param>? = paramJson?.let {
            context.deserialize<Map<String, LocalizedText.Param>?>(
                it,
                paramsType
            )
        }

        return LocalizedText(key, params)
    }

    private companion object {
        val keyType: Type = object : TypeToken<IconKey>() {}.type
        val paramsType: Type = object : TypeToken<Map<String, LocalizedText.Param>>() {}.type
    }

}
