/*
 * Queries a chat pod's availability endpoint and returns the host to switch to, if any.
 * checkSwitchHost builds a GET from a ChatConfig, runs it on the IO dispatcher, and reads only the
 * first parsed message.
 */
package com.miralio.android.pa.presentation.support

import android.net.Uri
import com.miralio.android.pa.di.module.network.clients.ThirdPartyClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class SalesForceChatUtils @Inject constructor(
    @ThirdPartyClient private val okHttpClient: OkHttpClient,
    private val gson: Gson
) {
    /**
     * Returns the new host for a SwitchServer reply; null for any other type, a failed status, no
     * messages, or any thrown exception.
     */
    suspend fun checkSwitchHost(chatConfig: ChatConfig) = withContext(Dispatchers.IO) {
        try {
            val url = "https://${chatConfig.liveAgentPod}/chat/rest/Visitor/Availability?org_id=${chatConfig.organizationId}&deployment_id=${chatConfig.deploymentId}&Availability.ids=${chatConfig.buttonId}"
            val request = Request.Builder().url(url)
                .header("X-LIVEAGENT-API-VERSION", "48")
                .get().build()
            // Goes through Firebase Performance's wrapper so the network call is recorded.
            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
            response.use { it ->
                if (it.isSuccessful) {
                    val available = gson.fromJson(
                        it.body?.string() ?: error("Empty response"),
                        AvailabilityResponse::class.java
                    ).messages.firstOrNull() ?: return@withContext null
                    // A null newUrl or a URL without a host throws here, which the catch turns
                    // into null.
                    if (available.type == "SwitchServer") {
                        return@withContext available.message.newUrl?.let { it -> Uri.parse(it).host }
                            ?: error("New Url is null")
                    }
                }
                return@withContext null
            }
        } catch (ex: Exception) {
            null
        }
    }

}
