/*
 * On every request, resolves the API domain for the account's type and puts it in place of the
 * request URL's scheme and host before passing the request on. The lookup blocks the calling
 * OkHttp thread. Lookup failures are rethrown with a message that names the request's method and
 * URL.
 */
package com.miralio.terminal.connection.di.terminal.modules.retail

import account4.AccountModel
import api.steps.DomainResolver
import app.io.CacheIOException
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetailUrlInterceptor(
    private val account: AccountModel,
    private val urlsProvider: DomainResolver,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()

        val baseUrl = try {
            runBlocking(EmptyCoroutineContext) { urlsProvider.provideApiDomain(account.type) }
        } catch (e: IOException) {
            // An IOException is rethrown as an IOException, and any other Throwable is wrapped in
            // CacheIOException. In both cases the original is kept as the cause.
            throw IOException(buildErrorMessage(initialRequest, e), e)
        } catch (e: Throwable) {
            throw CacheIOException(buildErrorMessage(initialRequest, e), e)
        }

        val newRequestWithReplacedUrl = initialRequest.newBuilder().apply {
            val httpUrl = initialRequest.url
            val url = httpUrl.toString()
                .replace(
                    oldValue = httpUrl.scheme + "://" + httpUrl.host,
                    newValue = baseUrl.trimStart('/'),
                    ignoreCase = false
                )

            this.url(url)
        }

        return chain.proceed(newRequestWithReplacedUrl.build())
    }

    private companion object {

        fun buildErrorMessage(request: Request, cause: Throwable) =
            "Could not get Retail API url: " +
                    "request: " + request.method + " " + request.url + ", " +
                    "cause: " + cause.message
    }
}
