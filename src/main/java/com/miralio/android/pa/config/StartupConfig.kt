/*
 * Holds a loosely typed key-value map fetched from OtherApi and exposes typed lookups on it. Call
 * fetch before reading; a failed fetch keeps the previous map and notifies onFetchFailed.
 */
package com.miralio.android.pa.config

import com.miralio.pa.data.datasource.network.api.OtherApi
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Provider

class StartupConfig @Inject constructor(
    private val gson: Gson,
    private val apiProvider: Provider<OtherApi>,
    private val onFetchFailed: (Throwable) -> Unit
) {

    /**
     * Empty until a fetch succeeds, so every getter returns null before then.
     */
    private var config: HashMap<String, *> = hashMapOf<String, Unit>()

    fun fetch() {
        try {
            // blockingGet blocks the calling thread until the response arrives or fails.
            config = apiProvider.get().startupConfig.blockingGet()

        } catch (e: Throwable) {
            e.printStackTrace()
            onFetchFailed(e)
        }
    }

    /**
     * Null when the key is absent or holds another type; no conversion is attempted.
     */
    fun getBoolean(key: String): Boolean? = config[key] as? Boolean

    fun getInt(key: String): Int? = config[key] as? Int

    // we can't cast to string in case value is something like hash-map, etc
    fun getString(key: String) = config[key]?.let { it as? String ?: gson.toJson(it) }
}
