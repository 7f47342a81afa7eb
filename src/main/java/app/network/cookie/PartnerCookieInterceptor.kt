package app.network.cookie

import app.network5.CookieHeaderProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Prepends partner cookies to the Cookie header of signup requests whose host is not blacklisted.
 */
internal class PartnerCookieInterceptor @Inject constructor(
    private val blacklist: List<String>,
    private val partnerCookiesFactory: CookieHeaderProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        // Hosts are matched exactly against the blacklist, and matching requests pass through
        // unchanged.
        if (blacklist.contains(host)) {
            return chain.proceed(request)
        }

        if (!request.url.encodedPath.startsWith("signup")) {
            return chain.proceed(request)
        }

        val cookiesJson = partnerCookiesFactory.buildCookieHeader()
        // A blank provider result leaves the request untouched.
        if (cookiesJson.isBlank()) {
            return chain.proceed(request)
        }

        val cookieHeaders = request.header("Cookie")

        // Partner cookies go first. With no existing header, trim removes the trailing space, so
        // "a=1" becomes "a=1;".
        val resultHeader = "$cookiesJson; ${cookieHeaders.orEmpty()}"
            .trim()

        val builder = request.newBuilder()
        // header() replaces the existing Cookie header rather than adding a second one.
        builder.header("Cookie", resultHeader)

        return chain.proceed(builder.build())
    }
}
