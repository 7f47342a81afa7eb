/*
 * Sends requests for the configured base host to whichever API host is active, and moves through
 * fallback hosts when calls fail. The active host is overrideUrl when set, otherwise AppConfig's
 * mobile API URL. An IOException, or a 502 turned into one, pops the next fallback and retries
 * until a non-502 response arrives or the list is empty, when the error is rethrown. A fallback's
 * first 200 is saved to AppConfig for later requests.
 */
package com.miralio.android.pa.networking.interceptor

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.di.module.network.urls.BaseUrl
import java.io.IOException
import java.net.URL
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DynamicUrlInterceptor @Inject constructor(
    @BaseUrl private val baseUrl: String,
    private val appConfigProvider: Provider<AppConfig>
) : Interceptor {
    /**
     * Requests to any other host skip the rewrite and retry loop.
     */
    private val baseHost = URL(baseUrl).host

    @Volatile
    private var overrideUrl: String? = null
    @Volatile
    private var switchedToFallback = false

    /**
     * The list is copied once, so each popped host is gone for the life of this interceptor.
     */
    private val fallbackUrls by lazy { LinkedList(appConfigProvider.get().mobileApiUrlList) }

    private val currentUrl get() = overrideUrl ?: appConfigProvider.get().mobileApiUrl

    private fun rewriteHost(request: Request, url: String?) = (url?.let {
        request.newBuilder().url(
            request.url.toString().replace(request.url.host, url)
        ).build()
    }) ?: request

    private fun setOverrideUrl(url: String?) {
        overrideUrl = url
    }

    @Throws(Exception::class)
    private fun switchToFallback(e: Exception) {
        // The check is repeated inside the lock because another thread may empty the list in
        // between.
        if (fallbackUrls.isEmpty()) throw e
        synchronized(fallbackUrls) {
            when {
                fallbackUrls.isEmpty() -> throw e
                e is IOException -> {
                    setOverrideUrl(fallbackUrls.pop())
                    switchedToFallback = true
                }

                else -> throw e
            }
        }
    }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain.request().url.host != baseHost) return chain.proceed(chain.request())

        do {
            try {
                val appliedUrl = currentUrl
                val response = chain.proceed(rewriteHost(chain.request(), appliedUrl))
                when (response.code) {
                    502 -> { response.close(); throw IOException("502") }
                    200 -> {
                        // The re-check under the lock, plus appliedUrl matching overrideUrl, stops
                        // a host that another thread has already replaced from being saved.
                        if (switchedToFallback) synchronized(fallbackUrls) {
                            // After a 200 on the current fallback, it is saved as the main URL for
                            // later requests.
                            if (switchedToFallback && appliedUrl == overrideUrl) {
                                appliedUrl?.let(appConfigProvider.get()::setMobileApiUrl)
                                switchedToFallback = false
                            }
                        }
                    }
                }
                return response
            } catch (e: Exception) {
                switchToFallback(e)
            }
        } while (true)
    }
}
