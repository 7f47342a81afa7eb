/*
 * Reified shorthands over get(key, Class). getOrDefault calls default only when the lookup returns
 * null.
 */
package com.miralio.persistance.keyvalue

inline fun <reified T : Any> KeyValueStorage.get(key: String): T? {
    return get(key, T::class.java)
}

inline fun <reified T : Any?> KeyValueStorage.getOrDefault(key: String, default: () -> T): T {
    return get(key, T::class.java) ?: default()
}
