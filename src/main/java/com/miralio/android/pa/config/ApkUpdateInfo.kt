/*
 * Checks, on the IO dispatcher, whether a remote endpoint advertises a newer build: the response
 * body is parsed as a plain integer and compared with the hard-coded threshold 2001052, and a
 * non-numeric body counts as 0.
 */
package com.miralio.android.pa.config

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ApkUpdateInfo(private val client: OkHttpClient, private val versionUrl: String) {

    suspend fun hasNewVersion() = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(url = versionUrl).build()
            FirebasePerfOkHttpClient.execute(client.newCall(request = request)).use { response ->
                return@withContext (response.body?.string()?.toIntOrNull() ?: 0) > 2001052
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only after an exception, so any failure reports no update.
        return@withContext false
    }
}
