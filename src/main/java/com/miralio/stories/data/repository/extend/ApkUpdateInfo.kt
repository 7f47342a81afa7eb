/*
 * Checks whether a newer app build exists by fetching a plain-text version number and comparing it
 * with the installed version code.
 */
package com.miralio.stories.data.repository.extend

import com.miralio.commons.config.buildconfig.BuildConfig
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ApkUpdateInfo(
    private val client: OkHttpClient,
    private val versionUrl: String,
    private val buildConfig: BuildConfig
) {

    /**
     * Runs on the IO dispatcher because execute blocks, and the call is wrapped for Firebase
     * performance monitoring.
     */
    suspend fun hasNewVersion(): Boolean = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(versionUrl).build()
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use {
                // A body of "42" against versionCode 41 gives true; a missing or non-numeric body
                // gives false.
                return@withContext it.body?.string()?.toIntOrNull()
                    ?.let { apkVersion -> apkVersion > buildConfig.versionCode }
                    ?: false
            }
        } catch (e: Exception) {
            // Any network or read error is logged and treated as no update.
            e.printStackTrace()
            return@withContext false
        }
    }
}
