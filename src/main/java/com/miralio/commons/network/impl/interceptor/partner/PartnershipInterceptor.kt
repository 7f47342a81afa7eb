/*
 * Adds partner cookies to outgoing requests whose host is not in the blacklist (matched by exact
 * string) and whose encoded path contains "signup". All other requests pass through unchanged.
 */
package com.miralio.commons.network.impl.interceptor.partner

import com.miralio.commons.network.api.BlacklistHosts
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class PartnershipInterceptor @Inject constructor(
    private val conversionListener: PartnerCookiesProvider,
    @BlacklistHosts private val blacklist: List<String>
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.url.host !in blacklist && request.url.encodedPath.contains("signup")) {
            val partnerCookies = conversionListener.get()
            if (!partnerCookies.isNullOrEmpty()) {
                val originalCookies = request.header("Cookie") ?: ""
                // Partner cookies go first. For example, "a=1" with an existing "b=2" gives "a=1;
                // b=2". With no Cookie header, trim drops only the trailing space, which gives
                // "a=1;".
                val headerValue = "$partnerCookies; $originalCookies".trim()
                request = request.newBuilder()
                    .header("Cookie", headerValue)
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
