/*
 * Merges partner cookies from the conversion listener into the Cookie header of signup requests,
 * leaving other paths, blacklisted hosts, and null or empty cookies untouched.
 */
package com.miralio.android.pa.networking.interceptor

import com.miralio.android.pa.analytics.ConversionListener
import com.miralio.android.pa.di.module.network.BlacklistHosts
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class PartnershipInterceptor @Inject constructor(
    private val conversionListener: ConversionListener,
    @BlacklistHosts private val blacklist: List<String>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        if (originalRequest.url.host in blacklist) return chain.proceed(originalRequest)

        val currentEncodedPath = originalRequest.url.encodedPath
        val requestWithCookieHeader = when {
            currentEncodedPath.contains("signup") -> conversionListener.getPartnerCookies()
                ?.takeIf { it.isNotEmpty() }
                ?.let { cookieHeader ->
                    val currentHeader = originalRequest.header("Cookie") ?: ""
                    // Partner cookies come first; with no existing header, "a=1" yields "a=1; ",
                    // trimmed to "a=1;".
                    val combinedHeader = "$cookieHeader; $currentHeader".trim()
                    // header() replaces instead of adding, so only one Cookie header is sent.
                    originalRequest.newBuilder()
                        .header("Cookie", combinedHeader)
                        .build()
                }

            else -> null
        } ?: originalRequest

        return chain.proceed(requestWithCookieHeader)
    }
}
