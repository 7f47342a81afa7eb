package app.exd

/**
 * Fixes the type arguments that LocalizedValueDeserializer reads through b to decode an object
 * into string pairs.
 */
class StringMapTypeToken : dx1.a_2<Map<String, String>>()
