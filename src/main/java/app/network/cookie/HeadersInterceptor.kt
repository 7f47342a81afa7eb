/*
 * Adds factory-produced headers to every request whose host is not blacklisted. Captcha codegen
 * URLs take their headers from the ComponentFactory, and all other URLs take them from
 * ApiHeadersFactory. Each header is then put onto a rebuilt request.
 */
package app.network.cookie

import javax.inject.Provider
import okhttp3.Interceptor.Chain
import app.network.headers.ApiHeadersFactory
import app.screens.ComponentFactory
import okhttp3.Response
import okhttp3.Interceptor
import kotlinx.coroutines.runBlocking

class HeadersInterceptor(
    private val blacklist: List<String>,
    private val apiHeadersFactoryProvider: Provider<ApiHeadersFactory>,
    private val captchaHeadersFactoryProvider: ComponentFactory
) : Interceptor {

    override fun intercept(chain: Chain): Response {
        val originalRequest = chain.request()

        val url = originalRequest.url

        if (url.host in blacklist) {
            return chain.proceed(originalRequest)
        }

        // runBlocking holds the OkHttp thread until the header map has been produced.
        val headers = runBlocking {
            // This is a substring match on the whole URL string, not only on the path.
            if (url.toString().contains("/pa/captcha/codegen")) {
                captchaHeadersFactoryProvider.async()
            } else {
                apiHeadersFactoryProvider.get().async()
            }
        }

        val requestBuilder = originalRequest.newBuilder()

        headers.forEach { header ->
            requestBuilder.putHeader(header.key, header.value)
        }

        return chain.proceed(requestBuilder.buildRequest())
    }

}
