/*
 * Serves typed config values from a remote map that is fetched on the first read and then cached
 * in memory. Every public method runs under one mutex, so loading, reads and writes never overlap.
 * The put methods send the update to the API first and only then patch the cache, while
 * updateCache patches the cache alone. Until the first read the cache is null, so earlier writes
 * leave it untouched.
 */
package com.miralio.pa.data.repository

import com.miralio.pa.data.datasource.network.api.ConfigStoreApi
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.reflect.KClass

class ConfigStore @Inject constructor(
    private val api: ConfigStoreApi,
    private val gson: Gson,
) {
    private val mutex = Mutex()
    private var cache: MutableMap<String, JsonElement>? = null

    // Fetches the config once and keeps a mutable copy as the local cache
    private suspend fun loadConfig(): Map<String, JsonElement> {
        // Once a map is cached it is returned as is, so values patched by later puts are seen
        // without a refetch.
        cache?.let { return it }
        val config = api.get()
        cache = config.toMutableMap()
        return config
    }

    suspend fun <T> get(key: String, type: Type): T? {
        return mutex.withLock {
            loadConfig()[key]?.let { gson.fromJson<T>(it, type) }
        }
    }

    suspend fun <T : Any> get(key: String, clazz: KClass<T>): T? {
        return mutex.withLock {
            loadConfig()[key]?.let { gson.fromJson(it, clazz.java) }
        }
    }

    suspend inline fun <reified T : Any> getList(key: String): List<T>? {
        // The anonymous TypeToken subclass keeps the reified type arguments, so Gson gets List<T>
        // and not a raw List.
        val type = object : TypeToken<List<T>>() {}.type
        return get(key, type)
    }

    suspend inline fun <reified R : Any, reified T : Any> getMap(key: String): Map<R, T>? {
        val type = object : TypeToken<Map<R, T>>() {}.type
        return get(key, type)
    }

    suspend fun put(key: String, value: Any?) {
        mutex.withLock {
            val updates = gson.toJsonTree(mapOf(key to value))
            api.put(updates)
            cache?.set(key, gson.toJsonTree(value))
        }
    }

    suspend fun updateCache(key: String, value: Any?) {
        mutex.withLock {
            cache?.set(key, gson.toJsonTree(value))
        }
    }

    suspend fun put(vararg data: Pair<String, Any?>) {
        mutex.withLock {
            // All pairs go to the API in one JSON object, and toMap keeps the last value for a
            // duplicate key.
            val updates = gson.toJsonTree(data.toMap())
            api.put(updates)
            data.forEach { (key, value) ->
                cache?.set(key, gson.toJsonTree(value))
            }
        }
    }
}
