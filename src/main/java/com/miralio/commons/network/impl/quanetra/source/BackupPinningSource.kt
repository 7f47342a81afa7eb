/*
 * Provides pins parsed from a fixed JSON string that maps brands to pin lists. The string is
 * parsed again on every call.
 */
package com.miralio.commons.network.impl.quanetra.source

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class BackupPinningSource(
    private val gson: Gson,
    private val json: String,
) : PinningSource {

    override fun getPinning(): Map<String, List<String>> {
        return gson.fromJson<Map<String, List<String>>>(
            json,
            object : TypeToken<Map<String, List<String>>>() {}.type,
        )
    }
}
