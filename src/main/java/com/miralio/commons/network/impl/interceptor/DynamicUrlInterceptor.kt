/*
 * Sends requests aimed at the base URL's host to a host taken from configuration, and moves down a
 * fallback list when a call throws IOException or gets a 502. A fallback that answers 200 is saved
 * into AppConfig as the new mobile API URL. The volatile override and fallback flag are shared by
 * all concurrent calls. fallbackUrls is both the lock and a list that is consumed, never refilled,
 * for the life of the instance.
 */
package com.miralio.commons.network.impl.interceptor

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.network.api.urls.BaseUrl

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
    private val appConfig: Provider<AppConfig>
) : Interceptor {

    @Volatile
    private var currentUrlOverride: String? = null
    @Volatile
    private var usingFallbackUrl = false
    /**
     * Computed once at construction; URL throws here if baseUrl is malformed.
     */
    private val baseHost: String = URL(baseUrl).host

    private fun resolveBaseUrl(): String? {
        // Once a fallback has been chosen the override always wins; until then the config value is
        // read on every call.
        return currentUrlOverride ?: appConfig.get().mobileApiUrl
    }

    /**
     * Copied lazily from config once; pop removes entries, so each fallback is tried at most once
     * per instance.
     */
    private val fallbackUrls by lazy { LinkedList(appConfig.get().mobileApiUrlList) }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != baseHost) {
            return chain.proceed(request)
        }

        var response: Response? = null

        // Exits only by returning or by switchToFallbackUrl throwing, and each retry pops one
        // entry, so there are at most list size + 1 attempts. Example: with fallbacks [a, b], main
        // 502 → a, a throws IOException → b, b 502 → list empty, IOException("502") rethrown.
        while (true) {
            try {
                val url = resolveBaseUrl()
                response = chain.proceed(request.replaceHost(url))
                // Only 502 is turned into an exception to reuse the fallback path; other error
                // codes are returned as they are.
                if (response.code == 502) {
                    throw IOException("502") // switch to fallback
                } else {
                    // Updating main url when fallback is success
                    if (usingFallbackUrl && response.code == 200) synchronized(fallbackUrls) {
                        // Rechecked under the lock because another thread may have switched hosts
                        // meanwhile; only the URL this call actually used, if it is still current,
                        // is persisted.
                        if (usingFallbackUrl && url == currentUrlOverride) {
                            if (url != null) {
                                appConfig.get().setMobileApiUrl(url)
                            }
                            usingFallbackUrl = false
                        }
                    }
                    return response
                }
            } catch (ex: Exception) {
                // Closes the failed response before retrying so its connection is released; close
                // errors are ignored.
                runCatching { response?.close() }
                switchToFallbackUrl(ex)
            }
        }
    }

    private fun Request.replaceHost(url: String?): Request {
        // A null value means no configured host, so the request keeps its original URL.
        if (null == url) return this
        // String.replace swaps every occurrence of the host text anywhere in the URL, path and
        // query included, inserting the value as given without parsing it.
        val newUrl = this.url.toString().replace(this.url.host, url)
        return newBuilder().url(newUrl).build()
    }

    private fun setCurrentUrlOverride(value: String?) {
        currentUrlOverride = value
    }

    @Throws(Exception::class)
    private fun switchToFallbackUrl(ex: Exception) {
        // Unlocked fast check; repeated inside the lock below.
        if (fallbackUrls.isEmpty()) {
            throw ex // rethrow
        }
        synchronized(fallbackUrls) {
            // still locked, but there was concurrent thread updating it
            if (fallbackUrls.isEmpty()) {
                throw ex // rethrow
            }
            // switch to fallback only for network errors
            if (ex !is IOException) {
                // Exceptions other than IOException, such as an invalid rebuilt URL, are rethrown
                // without consuming a fallback. When the list is already empty, any exception is
                // rethrown by the checks above.
                throw ex
            }
            val nextFallbackUrl = fallbackUrls.pop()
            setCurrentUrlOverride(nextFallbackUrl)
            usingFallbackUrl = true
        }
    }

}
