/*
 * Parses a pinning list from a fixed JSON string with Gson on every call, so malformed JSON makes
 * getPinning throw.
 */
package com.miralio.android.pa.networking.quanetra.source

import com.miralio.android.pa.networking.quanetra.PinningList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class BackupPinningSource(
    private val gson: Gson,
    private val json: String
) : PinningSource {
    override fun getPinning(): PinningList =
        gson.fromJson(json, object : TypeToken<PinningList>() {}.type)
}
