/*
 * Points every retail API request at the server address from the account's authorisation bundle,
 * looked up again for each call. It blocks the calling thread while it waits for that address.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.base.AuthorisationService
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetailUrlInterceptor @Inject constructor(
    private val account: AccountModel,
    private val authorisationService: AuthorisationService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val number = account.number
            // Blocks the OkHttp thread until the suspend lookup finishes; if the bundle or its
            // retailApiUrl is null, the request stops here and is never sent.
            val url = runBlocking {
                authorisationService
                    .getAuthorisationBundle(number, false)
                    ?.retailApiUrl
                    ?: throw IOException("url is null")
            }
            val newRequest = rewriteUrl(chain.request(), url)
            chain.proceed(newRequest)
        } catch (t: Throwable) {
            // Wraps every failure, including errors raised by chain.proceed, in an IOException, so
            // callers see it as an ordinary I/O failure of the call.
            throw IOException(t)
        }
    }

    // Swaps the scheme and host of the request for the retail API base url
    fun rewriteUrl(initial: Request, newUrl: String): Request {
        return initial.newBuilder()
            .url(
                initial.url.toString()
                    .replace("${initial.url.scheme}://${initial.url.host}", newUrl.trimEnd('/'))
            ).build()
    }
}
