package app.exd

import com.google.gson.reflect.TypeToken

/**
 * Fixes the type arguments that LocalizedValueDeserializer reads through type to decode an object
 * into string pairs.
 */
class StringMapTypeToken : TypeToken<Map<String, String>>()
